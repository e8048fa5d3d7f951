/*
 * Serializable class with no fields or methods, so its instances carry no data of their own.
 */
package com.calvera.oa.hainan.data.model.entity;

import java.io.Serializable;

public class OAOACommonPageContractDetailDTO implements Serializable {
}
