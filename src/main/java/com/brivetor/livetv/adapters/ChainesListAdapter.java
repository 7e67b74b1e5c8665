/*
 * Shows channels as read-only rows of name and logo, with no favourite checkbox and no database
 * access. The constructor sets the shared BitmapManager placeholder and keeps the caller's list by
 * reference. getView inflates a new chaineitem2 row on each call.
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

import com.brivetor.livetv.model.chaines;
import com.brivetor.livetv.utils.BitmapManager;
import com.brivetor.livetv.utils.config;
import com.brivetor.livetv.view.MyTextView;
import com.garritia.tv.R;

import java.util.List;

public class ChainesListAdapter extends BaseAdapter{

	Context context;
	 LayoutInflater inflater;
	List<chaines> chaine ;

	 @Override
	 public int getCount() {
	 return chaine.size();
	 }

	 @Override
	 public Object getItem(int position) {
	 return chaine.get(position);
	 }

	 @Override
	 public long getItemId(int position) {
	 return position;
	 }
	public ChainesListAdapter(Context context, List<chaines> lables) {
		this.context = context;
		
		inflater = LayoutInflater.from(context);
		BitmapManager.INSTANCE.setPlaceholder(BitmapFactory.decodeResource(context.getResources(), R.drawable.nologo));
		
		
		chaine = lables;
		
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder = new ViewHolder();
		// A new row is inflated on every call and convertView is not reused, so each bind starts
		// from the layout's defaults.
		View vi = inflater.inflate(R.layout.chaineitem2, null);
		holder.nom = vi.findViewById(R.id.tvTitre);
        holder.Linear_global = vi.findViewById(R.id.Linear_global);
        vi.setTag(holder);
        holder.image= vi.findViewById(R.id.imageView1);
        holder.nom.setText(chaine.get(position).getNom()); 

        
        
      // The logo URL is config.URL + "logochanel/" + getCh() + ".png", so channel "5" loads
      // ".../logochanel/5.png" at 100 by 100.
      BitmapManager.INSTANCE.loadBitmap(config.URL + "logochanel/"+chaine.get(position).getCh()+".png", holder.image,100,100);
      return vi;
      








	}
	
	private class ViewHolder {
        MyTextView nom;
      	ImageView image;
        LinearLayout Linear_global;
	}


	


}
