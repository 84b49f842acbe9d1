/*
 * A consumer that stores whatever Bean it receives as the view model's selectedPacket LiveData
 * value, so observers of that LiveData see the latest choice.
 */
package app.mvvm.tasks;

import androidx.core.util.Consumer;

import com.dramelio.recopos.mvvm.viewmodel.GuideApplySelectPacketViewModel;
import com.melvitix.tool.bean.Bean;

import kotlin.jvm.internal.Intrinsics;

public final class PacketSelectionConsumer implements Consumer {
    public final GuideApplySelectPacketViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        GuideApplySelectPacketViewModel guideApplySelectPacketViewModel = this.viewModel;
        Bean bean = (Bean) obj;
        Intrinsics.checkNotNullParameter(guideApplySelectPacketViewModel, "this$0");
        // LiveData.setValue must run on the main thread, so this consumer has to be invoked there.
        guideApplySelectPacketViewModel.selectedPacket.setValue(bean);
    }

    public PacketSelectionConsumer(GuideApplySelectPacketViewModel guideApplySelectPacketViewModel) {
        this.viewModel = guideApplySelectPacketViewModel;
    }
}
