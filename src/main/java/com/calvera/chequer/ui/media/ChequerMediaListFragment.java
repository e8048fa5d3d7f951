package com.calvera.chequer.ui.media;

import com.calvera.chequer.ui.h5.ChequerPageFragment;

/**
 * 指南的影像入口：影像资料的说明
 */
public class ChequerMediaListFragment extends ChequerPageFragment {
}
