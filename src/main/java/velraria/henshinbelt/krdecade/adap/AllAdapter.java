/*
 * Fills a grid or list with one cell per drawable id, labelling each cell with the string at the
 * same index. The constructor fixes the images, labels and layout choice. getView inflates a cell
 * only when no recycled view is passed in, then sets its text and image from the position.
 */
package velraria.henshinbelt.krdecade.adap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import velraria.henshinbelt.krdecade.R;

public class AllAdapter extends BaseAdapter {
    int []imgRes;
    Context context;
    String []name;
    private LayoutInflater layoutInflater;
    /**
     * Chooses the cell layout: 0 inflates item_card and 1 inflates item_ringtone_grid; getView
     * handles no other value.
     */
    int ringtone = 0;



    public AllAdapter(int[] img, Context context,String[] nm,int ring) {
        this.imgRes = img;
        this.context = context;
        this.name = nm;
        this.ringtone = ring;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count comes from imRes alone, so name must have at least as many entries or getView
        // reads past its end.
        return imgRes.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the drawable id, boxed as an Integer, not a view or a label.
        return imgRes[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View grid = convertView;

        // Only a fresh cell is inflated; a recycled one already holds tv_grid and img_grid and is
        // simply refilled below.
        if (convertView == null) {
            grid = new View(context);
            switch (ringtone) {
                case 0:
                    // Passing a null parent means the layout root's own layout params are not
                    // applied.
                    grid = layoutInflater.inflate(R.layout.item_card, null);
                    break;
                case 1:
                    grid = layoutInflater.inflate(R.layout.item_ringtone_grid, null);
                    break;
            }
        }

        TextView tvName = grid.findViewById(R.id.tv_grid);
        tvName.setText(name[position]);

        ImageView imgV = grid.findViewById(R.id.img_grid);
        imgV.setImageResource(imgRes[position]);


        return grid;
    }
}
