/*
 * A String set kept in sorted order. arrayToSet copies an array into a new set, where duplicates
 * collapse and a null array gives an empty set.
 */
package cn.melvono.cos;

public class TreeSet extends java.util.TreeSet<String> {

	/**
     * 将数组转换为 Set
     * 
     * @param array
     * @return
     */
    public static TreeSet arrayToSet(String[] array) {
		TreeSet set = new TreeSet();
		if (array != null) {
			for (String m : array) {
				set.add(m);
			}
		}
		return set;
	}
}
