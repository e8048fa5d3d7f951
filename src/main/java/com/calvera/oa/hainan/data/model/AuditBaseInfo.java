package com.calvera.oa.hainan.data.model;

import java.io.Serializable;

public class AuditBaseInfo implements Serializable {
}
