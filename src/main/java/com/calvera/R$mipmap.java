/*
 * Holds fixed integer IDs for mipmap image resources as static constants, which callers read
 * without creating an instance.
 */
package com.calvera;

/**
 * 资源ID 映射类
 */
public final class R$mipmap {
    /**
     * Private, so code outside the class cannot construct it with new; the class only holds
     * constants.
     */
    private R$mipmap() {}

    public static final int base_ic_primary_search = 2131689472;

    public static final int ic_launcher = 2131689474;

    public static final int conf_ic_sign_out = 2131689473;

    public static final int medicinenanjing_ic_download = 2131689476;
    public static final int medicinenanjing_ic_delete = 2131689475;

}
