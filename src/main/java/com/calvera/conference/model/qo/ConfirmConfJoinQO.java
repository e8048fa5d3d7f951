/*
 * Empty BaseQO subclass that declares no fields or methods.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class ConfirmConfJoinQO extends BaseQO {
}
