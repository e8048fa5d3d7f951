/*
 * Maps invoice route strings to screen classes, and returns null for any other target.
 */
package mrouter.compiler.generator;

import com.calvera.invoice.ui.InvoiceMainActivity;
import com.calvera.invoice.ui.prepare.InvoicePrepareFragment;
import com.calvera.invoice.ui.record.detail.InvoiceRecordDetailFragment;

import java.util.HashMap;

public class invoice {
    public static Class<?> findActivity(String target) {
        // The record detail and prepare routes return fragments, while main returns an activity.
        HashMap<String, Class<?>> map = new HashMap<>();
        map.put("calvera://biz/invoice/record/detail", InvoiceRecordDetailFragment.class);
        map.put("calvera://biz/invoice/prepare", InvoicePrepareFragment.class);
        map.put("calvera://biz/invoice/main", InvoiceMainActivity.class);
        return map.get(target);
    }
}
