/*
 * Feeds search text into the clock-in view model, publishing a keyword only after 300 ms without
 * new text.
 */
package app.mvvm.tasks

import com.dramelio.recopos.mvvm.viewmodel.AttendanceClockInViewModel
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce

internal suspend fun textFlowCoroutine(
    textFlow: Flow<String>,
    viewModel: AttendanceClockInViewModel
) {
    @OptIn(FlowPreview::class)
    textFlow
        .debounce(300)
        .collect {
            // For example, typing "a" then "b" within 300 ms sets only "ab". collect suspends
            // until the flow ends.
            viewModel.searchKeyword.value = it
        }
}
