/*
 * Formats numbers with a fixed count of decimal places, and cuts decimal strings down to two
 * places without rounding.
 */
package app.common.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberFormatUtils
{
	/**
	 * 保留两位小数
	 */
	public static String formatTwoDecimals(double d){
		return formatDecimal(d, 2);
	}

	/**
	 * 保留精确的小数位数
	 */
	public static String formatDecimal(double d,int length){
		// "######0" forces at least one integer digit. Length 2 gives "######0.00", so 3.14159
		// becomes "3.14" and 0.5 becomes "0.50"; a length of 0 or less adds no decimals.
		StringBuilder builder = new StringBuilder("######0");
		if(length > 0){
			builder.append(".");
			for(int i=0;i<length;i++){
				builder.append("0");
			}
		}
		DecimalFormat format = new DecimalFormat(builder.toString());
		return format.format(d);
	}

	/**
	 * 保留两位小数
	 */
	public static String formatFloat(float f){
		return formatDecimal(f, 2);
	}

	/**
	 * 保留两位小数,多余的位数直接舍去
	 */
	public static double roundTwoDecimals(String d){
		// Null or empty text returns 0.0.
		if(TextUtils.isEmpty(d)){
			return 0.0D;
		}
		BigDecimal b = new BigDecimal(d);
		// ROUND_DOWN cuts toward zero: "2.999" gives 2.99 and "-1.237" gives -1.23. Non-numeric
		// text throws NumberFormatException.
		double money = b.setScale(2,BigDecimal.ROUND_DOWN).doubleValue();
		return money;
	}
}
