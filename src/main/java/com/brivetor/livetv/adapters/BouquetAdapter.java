/*
 * Feeds a list of bouquets, where each row shows the bouquet name in a MyTextView and a logo that
 * BitmapManager.INSTANCE fetches from a URL built from the bouquet id. The constructor sets that
 * shared loader's placeholder before any row is drawn. getView inflates a new row on every call
 * without reusing convertView, and gives row 0 the selection and focus.
 */
package com.brivetor.livetv.adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brivetor.livetv.model.bouquets;
import com.brivetor.livetv.utils.BitmapManager;
import com.brivetor.livetv.utils.config;
import com.brivetor.livetv.view.MyTextView;
import com.garritia.tv.R;

import java.util.List;

public class BouquetAdapter extends BaseAdapter{

	Context context;
	LayoutInflater inflater;
	/**
	 * Held by reference, not copied, so getCount and getView see the caller's list as it is at
	 * each call.
	 */
	List<bouquets> bouquet ;
	 @Override
	 public int getCount() {
		 return bouquet.size();
	 }

	 @Override
	 public Object getItem(int position) {
		 return bouquet.get(position);
	 }

	 @Override
	 public long getItemId(int position) {
		 return position;
	 }
	public BouquetAdapter(Context context, List<bouquets> lables) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		bouquet = lables;
		// Set on the shared BitmapManager.INSTANCE rather than on this adapter alone.
		BitmapManager.INSTANCE.setPlaceholder(BitmapFactory.decodeResource(context.getResources(), R.drawable.nologo));


	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder = new ViewHolder();
		View vi = inflater.inflate(R.layout.useritem, null);
		holder.nom = vi.findViewById(R.id.tvTitre);
        holder.imageView1 = vi.findViewById(R.id.imageView1);
        holder.Linear_global = vi.findViewById(R.id.Linear_global);
        vi.setTag(holder);
        holder.nom.setText(bouquet.get(position).getNom());
        // For a bouquet with id 7 this requests config.URL + "logobouquet/7.png", sized 53 by 53.
        BitmapManager.INSTANCE.loadBitmap(config.URL + "logobouquet/" + bouquet.get(position).getId() + ".png", holder.imageView1,53,53);
        // Row 0 is selected and asks for focus each time it is built, so rebuilding the top row
        // pulls focus back to it.
        if (position == 0){
            vi.setSelected(true);
            vi.requestFocus();
        }
        vi.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // hasFocus is not checked, so the same background is set when the row gains focus
                // and when it loses it.
                v.setBackgroundResource(R.drawable.listselector);
            }
        });
        return vi;

	}
	
	private class ViewHolder {
        MyTextView nom;
		ImageView imageView1;
		LinearLayout Linear_global;
	}


	
}
