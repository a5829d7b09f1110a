/*
 * Integer helpers that return INVALID_VALUE (-1) instead of throwing.
 */
package util;

import android.text.TextUtils;

import java.util.Arrays;

public class IntParser {
	public static final int INVALID_VALUE=-1;
	
	/**
	 * 最大值
	 */
	public static int max(int... values){
		if(values==null||values.length==0){
			return INVALID_VALUE;
		}
		// Sorts values in place, so an array passed directly comes back reordered; max(3, 9, 4)
		// yields 9.
		Arrays.sort(values);
		return values[values.length-1];
	}
	
	public static int parsePercentOf(String value, int total){
		int num = INVALID_VALUE;
		try {
			//按百分比计算
			int pi = value.indexOf('%', value.length()-1);
			if(pi>=0){
				float f = Float.parseFloat(value.substring(0, value.length()-1));
				num = (int)(total / 100.0f * f);
			} else {
				//按值计算
				num = Integer.parseInt(value);
			}
		} catch (Exception e) {
		}
		return num;
	}
	/**
	 * 从字符串转换为int，转换失败返回-1
	 */
	public static int parseIntOrDefault(String value) {
		if (TextUtils.isEmpty(value)) {
			return INVALID_VALUE;
		}
		int num = INVALID_VALUE;
		try {
			num = Integer.parseInt(value);
		} catch (Exception e) {
		}
		return num;
	}
	
}
