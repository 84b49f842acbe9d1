/*
 * Copies the checked radio button's String tag into the activity's filter condition as its
 * orderName whenever the group's selection changes.
 */
package app.ui.listener

import android.widget.RadioButton
import android.widget.RadioGroup
import com.dramelio.recopos.mvvm.view.activity.VipStatementFilterConditionActivity

internal class VipStatementFilterListener(
    private val activity: VipStatementFilterConditionActivity
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        with(activity) {
            // The button is looked up by the checked id in the activity's whole view tree.
            val button: RadioButton = findViewById<RadioButton>(checkedId)!!
            condition!!.orderName = button.tag as String
        }
    }

}
