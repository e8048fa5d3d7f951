/*
 * Holds a pending-document count and which of two kinds it counts. The kind is set at construction
 * through isPostDoc, and callbacks report when such a view model is created and destroyed.
 */
package com.calvera.oa.hainan.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

/**
 * 待处理公文的数量：发文（审核）或收文
 */
public class OAPostDocMainVm {
    public final ObservableBoolean isPostDoc = new ObservableBoolean();
    public final ObservableInt count = new ObservableInt();

    public OAPostDocMainVm(boolean isPostDoc) {
        this.isPostDoc.set(isPostDoc);
    }

    public interface Listener {
        void onViewModelCreated(OAPostDocMainVm viewModel);

        void onViewModelDestroyed(OAPostDocMainVm viewModel);
    }
}
