/*
 * Robolectric test that fills BatchProgressAdapter with two rows in each layout, binds and taps
 * the second row, and checks the shown text and the listener's report.
 */
package mb

import android.widget.*
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class BatchProgressAdapterTest : BatchProgressAdapter.Listener {

    // Joins the last click's fields into one string, so a single assertion checks all four.
    var clicked = ""

    override fun onActionResult(isSuccess: Boolean, message: String) {}

    override fun onBatchClicked(id: Int, status: String, position: Int, courseName: String) {
        clicked = "$id $status $position $courseName"
    }

    @Test
    fun showsRowsAndReportsTaps() {
        for (compact in listOf(false, true)) {
            val adapter = BatchProgressAdapter(compact)
            adapter.replaceItems(arrayListOf(BatchProgressModel(1, "Art", "Done"), BatchProgressModel(7, "Maths", "Open")))
            adapter.setCallback(this)
            val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
            adapter.bindViewHolder(holder, 1)
            holder.itemView.performClick()
            // Compact mode shows only the course name; full mode adds the status on a second line.
            assertEquals(if (compact) "Maths" else "Maths\nOpen", (holder.itemView as TextView).text)
            // Position 1 is the bound row, so the tap reports Maths with id 7 and status Open.
            assertEquals("7 Open 1 Maths", clicked)
        }
    }
}
