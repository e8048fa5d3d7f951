/*
 * Query type that adds nothing to BaseQO.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class ConferenceJoinConfirmQO extends BaseQO {
}
