/*
 * Because toString returns only the name, lists and ArrayAdapter filtering see the name and never
 * the key.
 */
package com.draviren.riyadh.adapters;

/* One chapter row: its key (such as "k7b150") and its Arabic name. */
public class ChapterItem {
	public String key;
	public String name;

	public ChapterItem(String key, String name) {
		this.key = key;
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
