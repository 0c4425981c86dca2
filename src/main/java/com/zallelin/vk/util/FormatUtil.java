/*
 * Builds date and number formatters from a pattern or a default. Each call returns a new instance,
 * so callers may change or keep it without affecting others.
 */
package com.zallelin.vk.util;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

/**
 * 日期、数字 格式化工具类
 *
 */
public class FormatUtil {

	/**
	 * 格式化
	 * @return defined
	 */
    public static SimpleDateFormat dataFormat(String data){
		SimpleDateFormat formatter = new SimpleDateFormat (data);
		return formatter;
    }
    
    /**
	 * 格式化
	 * @return yyyy-MM-dd HH:mm:ss
	 */
    public static SimpleDateFormat dataFormat(){
		SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
		return formatter;
    }
    
    /**
	 * 格式化
	 * @return defined
	 */
    public static DecimalFormat numfFormat(String data){
    	DecimalFormat df = new DecimalFormat(data);
		return df;
    }
    
    /**
	 * 格式化
	 * @return ###,##0.00
	 */
    public static DecimalFormat numfFormat(){
    	// Groups thousands and always shows two decimals, for example 1234567.891 gives
    	// "1,234,567.89", and 0 gives "0.00".
    	DecimalFormat df = new DecimalFormat("###,##0.00");  
		return df;
    }
}
