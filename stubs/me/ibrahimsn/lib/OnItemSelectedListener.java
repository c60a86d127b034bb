package me.ibrahimsn.lib;

/**
 * Small replacement for the bottom bar library's listener: told the position of the item tapped.
 */
public interface OnItemSelectedListener {
    boolean onItemSelect(int pos);
}
