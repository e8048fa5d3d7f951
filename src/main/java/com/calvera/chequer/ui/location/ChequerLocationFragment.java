package com.calvera.chequer.ui.location;

import com.calvera.chequer.ui.h5.ChequerPageFragment;

/**
 * 指南的位置入口：会场地址与路线说明
 */
public class ChequerLocationFragment extends ChequerPageFragment {
}
