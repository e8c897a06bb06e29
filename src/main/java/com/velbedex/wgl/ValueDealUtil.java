/*
 * Lazily created singleton whose getters return fixed values: 0 from getGDOpen and 3 from
 * getGType.
 */
package com.velbedex.wgl;

public class ValueDealUtil {
	public static ValueDealUtil instance;
	public static ValueDealUtil getInstance(){
		if(instance == null){
			instance = new ValueDealUtil();
		}
		return instance;
	}
	public int getGDOpen(){
		return 0;
	}
	public int getGType(){
		return 3;
	}
}
