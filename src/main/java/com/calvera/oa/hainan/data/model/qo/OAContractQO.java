/*
 * Declares no members of its own beyond what BaseQO<String> provides.
 */
package com.calvera.oa.hainan.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class OAContractQO extends BaseQO<String> {
}
