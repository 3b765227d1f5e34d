/*
 * List of game tables shown as icon rows, with the current table highlighted. The constructor
 * fills two parallel arrays, table ids and icon resources, choosing one of two sets by theme; init
 * installs the adapter with the current table, and each row is built fresh from the arrays.
 * Position 0 holds id -1 and becomes an exit-to-lobby row.
 */
package gameplay.casinomobile.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.utils.Configuration;

public class TableListView extends ListView{

  /**
   * Size 11 matches the classic theme set filled below; the new theme replaces both arrays with
   * shorter ones.
   */
  private int[] mList = new int[11];
  private int[] mIconList= new int[11];
  
  public TableListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if(Configuration.newTheme()){
      mList = new int[9];
      mIconList= new int[10];
      mList[0] = -1;
      mList[1] = 51;
      mList[2] = 52;
      mList[3] = 53;
      mList[4] = 57;
      mList[5] = 54;
      mList[6] = 55;
      mList[7] = 59;
      mList[8] = 56;
      mIconList[0] = -1;
      mIconList[1] = R.drawable.icon_baccarat;
      mIconList[2] = R.drawable.icon_baccarat;
      mIconList[3] = R.drawable.icon_baccarat;
      mIconList[4] = R.drawable.icon_sevenup;
      mIconList[5] = R.drawable.icon_dragontiger;
      mIconList[6] = R.drawable.icon_sicbo;
      mIconList[7] = R.drawable.icon_colordice;
      mIconList[8] = R.drawable.icon_roulette;
      mIconList[9] = R.drawable.icon_roulette;
    } else {
      mList[0] = -1;
      mList[1] = 1;
      mList[2] = 2;
      mList[3] = 3;
      mList[4] = 7;
      mList[5] = 4;
      mList[6] = 5;
      mList[7] = 9;
      mList[8] = 6;
      mList[9] = 8;
      mList[10] = 12;
      mIconList[0] = -1;
      mIconList[1] = R.drawable.icon_baccarat;
      mIconList[2] = R.drawable.icon_baccarat;
      mIconList[3] = R.drawable.icon_baccarat;
      mIconList[4] = R.drawable.icon_sevenup;
      mIconList[5] = R.drawable.icon_dragontiger;
      mIconList[6] = R.drawable.icon_sicbo;
      mIconList[7] = R.drawable.icon_colordice;
      mIconList[8] = R.drawable.icon_roulette;
      mIconList[9] = R.drawable.icon_threepictures;
      mIconList[10] = R.drawable.icon_fantan;
    }
  }
  
  /**
   * Must be called before the list shows rows, since the constructor sets no adapter.
   */
  public void init(int id) {
    this.setAdapter(new TableAdapter(id));
  }
  
  /**
   * Returns -1 for position 0, and throws ArrayIndexOutOfBoundsException for a position outside
   * mList.
   */
  public int getTableId(int pos){
    return mList[pos];
  }
  
  private class TableAdapter extends BaseAdapter {

    private final int mTable;

    public TableAdapter(int table) {
      mTable = table;
    }

    public int getCount() {
      return mList.length;
    }

    public Object getItem(int position) {
      return mList[position];
    }

    public long getItemId(int position) {
      return position;
    }

    /**
     * convertView is never reused; each call builds a new TableRow, so scrolling inflates and
     * binds a fresh layout every time.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
      return createTableRow(mList[position], mIconList[position]);
    }

    private View createTableRow(int id, int icon) {
      String name;
      boolean selected;
      // Ids not above zero, such as the -1 at position 0, get the name "0", which TableRow treats
      // as the exit row.
      if (id > 0) {
        name = Configuration.gameDisplayID(id);
      } else {
        name = "0";
      }
      
      if(id == mTable)
        selected = true;
      else
        selected = false;
      
      // The raw match above is replaced for larger table values: with mTable 501 the row with id
      // 51 is selected, with mTable 151 the row with id 51 too, and with mTable 51 the earlier
      // equality check selects it. The else-if keeps values above 500 out of the second rule.
      if (mTable > 500) {
        if(id == mTable - 450)
          selected = true;
        else
          selected = false;
      } else if (mTable > 100) {
        if(id == mTable - 100)
          selected = true;
        else
          selected = false;
      }        
      return new TableListView.TableRow(getContext(), name, selected, icon);
    }
  }
  
  /**
   * Inflates the shared side menu row layout into itself, binds its fields with ButterKnife, then
   * styles it either as the exit row or as a table row.
   */
  class TableRow extends LinearLayout {

    public TableRow(Context context, String name, Boolean selected, int iconId) {
      super(context);
      inflate(context, R.layout.view_side_menu_item, this);
      // Must follow the inflate; injecting first would find no views and throw
      // IllegalStateException for the required fields.
      ButterKnife.inject(this);
      if (name.equals("0")) {
        icon.setImageResource(R.drawable.exit_to_lobby);
        label.setVisibility(View.GONE);
        container.setPadding(5, 5, 5, 5);
        container.setBackgroundColor(getResources().getColor(R.color.side_menu_logout_text));
        container.setGravity(Gravity.CENTER);
      } else {
        icon.setImageResource(iconId);
        label.setText(name);
        label.setGravity(Gravity.CENTER);
        // A selected row uses the same blue on label and container; unselected rows use the light
        // grey on both.
        label.setBackgroundColor(selected ? 0xFF3AC2FF : 0xFFEEEEEE);
        icon.setPadding(0, 0, 1, 0);
        container.setPadding(1, 5, 1, 5);
        container.setBackgroundColor(!selected ? 0xFFEEEEEE : 0xFF3AC2FF);
      }
    }

    @InjectView(R.id.textView) LinearLayout container;
    @InjectView(R.id.label) TextView label;
    @InjectView(R.id.icon) ImageView icon;
  }
}
