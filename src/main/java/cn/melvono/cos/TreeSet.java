package cn.melvono.cos;

public class TreeSet {
    private void add(String string) {
	}
    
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
