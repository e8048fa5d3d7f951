/*
 * A Runnable that scrolls the fragment's record list, reached through ScrollHost, to a target
 * position. The target is shifted by the RecyclerView's current child count minus two and capped
 * at the last adapter item. It reads the child count when it runs, so the result depends on how
 * many rows are laid out at that moment.
 */
package oa.hainan.ui.punchcard.record.self;

import com.calvera.oa.hainan.databinding.OaHainanPunchcardRecordSelfListBinding;
import com.calvera.oa.hainan.ui.punchcard.record.self.PunchCardSelfRecordListFragment.ScrollHost;

public class PunchCardSelfRecordScrollTask implements Runnable {

    private final ScrollHost owner;

    private final int position;

    public PunchCardSelfRecordScrollTask(ScrollHost owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void run() {
        int index = position;
        // For example, position 3 with 6 child views gives 3 + 6 - 2 = 7.
        index += ((OaHainanPunchcardRecordSelfListBinding) owner.fragment.binding).recyclerView.getChildCount() - 2;
        // The shifted index is capped at the last item. For example, 9 with 8 items scrolls to 7.
        if (index >= owner.fragment.adapter.getItemCount()) {
            index = owner.fragment.adapter.getItemCount() - 1;
        }
        ((OaHainanPunchcardRecordSelfListBinding) owner.fragment.binding).recyclerView.scrollToPosition(index);
    }
}
