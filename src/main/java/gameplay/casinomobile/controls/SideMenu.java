/*
 * List view that fills itself with side menu rows from string and icon array resources, picked by
 * the configured operator. Most rows show an icon and label; the last row, and for one operator
 * the second to last, is text only. In the layout editor the list stays empty so no resources are
 * read.
 */
package gameplay.casinomobile.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.utils.Configuration;

public class SideMenu extends ListView {

    public SideMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new SideMenuAdapter());
    }

    /**
     * menus and icons are parallel arrays indexed by list position; icons may be shorter than
     * menus, and in edit mode it stays null while menus is empty.
     */
    private class SideMenuAdapter extends BaseAdapter {
        String[] menus;
        Drawable[] icons;

        public SideMenuAdapter() {
            if (!isInEditMode()) {
                TypedArray arr;
                // The operator check picks both arrays together so menu labels and icons come from
                // the same pair of resources.
                if(Configuration.OPERATOR.equals("W88")) {
                  menus = getResources().getStringArray(R.array.side_menus);
                  arr = getResources().obtainTypedArray(R.array.side_menu_icons);  
                } else {
                  menus =getResources().getStringArray(R.array.side_menus_others_operator);
                  arr = getResources().obtainTypedArray(R.array.side_menu_icons_others_operator);
                }
                // Drawables are copied out before recycle, since a TypedArray must not be read
                // after it is recycled.
                icons = new Drawable[arr.length()];
                for (int i = 0; i < arr.length(); i++)
                    icons[i] = arr.getDrawable(i);
                arr.recycle();
            } else
                menus = new String[]{};
        }

        public int getCount() {
            return menus.length;
        }

        public Object getItem(int position) {
            return menus[position];
        }

        public long getItemId(int position) {
            return position;
        }

		    public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            
            // With 6 menus and the matching operator, position 4 gets this grey text-only row and
            // position 5 the plain one below; other operators get only the last-row case.
            if(position == menus.length - 2 && Configuration.OPERATOR.equals("W88")) {
                TextView not_icon = (TextView) View.inflate(getContext(), R.layout.view_side_menu_not_icon,null);
                view = not_icon;
                not_icon.setBackgroundColor(0xffbfbfbf);
                not_icon.setText(menus[position]);
            } else if(position == menus.length - 1) {
                TextView not_icon = (TextView) View.inflate(getContext(), R.layout.view_side_menu_not_icon,null);
                view = not_icon;
                not_icon.setText(menus[position]);
            }else {
                // Only icon rows reuse convertView, and only one that is an icon row too: the
                // list may hand back a text-only row. Text-only rows always inflate a fresh view.
                if (convertView != null && convertView.findViewById(R.id.icon) != null) {
                    view = convertView;
                } else {
                    view = View.inflate(getContext(), R.layout.view_side_menu_item, null);
                }
                ImageView icon = (ImageView) view.findViewById(R.id.icon);
                // A position past the end of icons clears the image instead of throwing, so a
                // recycled row never keeps an old icon.
                if (icons.length > position) {
                    icon.setImageDrawable(icons[position]);
                } else {
                    icon.setImageDrawable(null);
                }
                TextView label = (TextView) view.findViewById(R.id.label);
                label.setText(menus[position]);
            }
            return view;
        }
    }
}
