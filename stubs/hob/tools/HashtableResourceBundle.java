package hob.tools;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

/**
 * Stand-in for the maker's library class: a ResourceBundle that the subclass fills in
 * getContents() through put.
 */
public abstract class HashtableResourceBundle extends ResourceBundle {
	private final Hashtable<String, Object> htContents = new Hashtable<String, Object>();

	protected HashtableResourceBundle() {
		getContents();
	}

	protected abstract void getContents();

	protected void put(String szKey, Object oValue) {
		htContents.put(szKey, oValue);
	}

	protected Object handleGetObject(String szKey) {
		return htContents.get(szKey);
	}

	public Enumeration<String> getKeys() {
		return Collections.enumeration(htContents.keySet());
	}
}
