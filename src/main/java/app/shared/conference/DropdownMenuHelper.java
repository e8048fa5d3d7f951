/*
 * Links a group of DropdownMenus so that opening any one closes every other menu in the array, by
 * giving each menu a listener that walks the shared array.
 */
package app.shared.conference;

import com.calvera.conference.widget.dropdownmenu.DropdownMenu;

/**
 * 一组下拉菜单：打开一个时收起其它的
 */
public final class DropdownMenuHelper {
    private DropdownMenuHelper() {
    }

    public static void setupMenus(final DropdownMenu[] menus) {
        for (DropdownMenu menu : menus) {
            // Any openListener set earlier is overwritten. The array is captured by reference, so
            // replacing its elements later changes which menus get closed.
            menu.openListener = new DropdownMenu.OnOpenListener() {
                @Override
                public void onOpen(DropdownMenu opened) {
                    for (DropdownMenu other : menus) {
                        // The identity check skips only the menu that just opened; close() is
                        // called on every other menu, even one that is already closed.
                        if (other != opened) {
                            other.close();
                        }
                    }
                }
            };
        }
    }
}
