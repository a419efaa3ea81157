package hob.tools;

import java.util.Hashtable;

/**
 * Stand-in for the maker's library class: a table of named objects shared in the program.
 */
public class HobContext {
	private static final Hashtable<String, Object> htFeatures = new Hashtable<String, Object>();

	public static void setFeature(String szName, Object oValue) {
		htFeatures.put(szName, oValue);
	}
}
