/*
 * Shows a searchable list of channels with a favourite checkbox, reusing row views and keeping
 * favourites in the local database. originalData keeps the full list and filteredData holds the
 * list on screen. getCount, getItem and getView read only filteredData, and ItemFilter replaces it
 * with the channels whose names contain the typed text. Favourites follow the same path as in
 * ChainesAdapter: they are read once in the constructor, edited in favoriteChaines on each toggle,
 * and written or deleted by a FavoriteTask in the background. getIc() decides whether a row's logo
 * comes from config.URL or from the channel's own logo URL.
 */
package com.brivetor.livetv.adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.brivetor.livetv.database.DatabaseHandler;
import com.brivetor.livetv.model.chaines;
import com.brivetor.livetv.utils.BitmapManager;
import com.brivetor.livetv.utils.config;
import com.brivetor.livetv.view.MyTextView;
import com.garritia.tv.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class QuestionAdapter extends BaseAdapter implements Filterable{

	Context context;
	 LayoutInflater inflater;
	 DatabaseHandler dbEvents;
	 ArrayList<chaines> lablesevents;
	 ArrayList<String> favoriteChaines ;
	 public static String resultat_inscription;
	 static InputStream is;
		static JSONObject json_data;
	 Handler handler ;
	  private ProgressDialog progressDialog;


   /**
    * Never reassigned after the constructor, so every filter runs on the full list: typing "sp"
    * and then "s" gives all names containing "s", not a subset of the "sp" result.
    */
   private List<chaines> originalData = null;
   /**
    * Replaced by publishResults; getView and the checkbox listeners index into whichever list it
    * holds when they run.
    */
   public  List<chaines> filteredData = null;
   private ItemFilter mFilter = new ItemFilter();
    
	 @Override
	 public int getCount() {
            return filteredData.size();
        }
    
        @Override
        public Object getItem(int position) {
            return filteredData.get(position);
        }
    
        @Override
        public long getItemId(int position) {
            return position;
        }
	public QuestionAdapter(Context context, List<chaines> lables) {
		this.context = context;
		favoriteChaines= new ArrayList<String>();
		inflater = LayoutInflater.from(context);
		BitmapManager.INSTANCE.setPlaceholder(BitmapFactory.decodeResource(context.getResources(), R.drawable.nologo));
		dbEvents = new DatabaseHandler(context);
		lablesevents = dbEvents.getAllChaines();
		
		for (int i = 0; i < lablesevents.size() ; i++) {
			favoriteChaines.add(lablesevents.get(i).getCh());
		}
		
		// Both fields start as the same list, so before any filtering getCount returns
		// lables.size().
		filteredData = lables;
        originalData = lables;

		
	}
	
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A ViewHolder keeps references to children views to avoid unneccessary calls
        // to findViewById() on each row.
        ViewHolder holder;

        // When convertView is not null, we can reuse it directly, there is no need
        // to re-inflate it. We only inflate a new View when the convertView supplied
        // by ListView is null.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.chaineitem1, parent, false);
            holder.nom = convertView.findViewById(R.id.tvTitre);
            holder.checkboxfavorite = convertView.findViewById(R.id.checkboxfavorite);
            holder.Linear_global = convertView.findViewById(R.id.Linear_global);
            holder.image= convertView.findViewById(R.id.imageView1);

            convertView.setTag(holder);
        } else {
            // Get the ViewHolder back to get fast access to the TextViews.
            holder = (ViewHolder) convertView.getTag();
        }

        // Bind the data efficiently with the holder.
        holder.nom.setText(filteredData.get(position).getNom()); 
        // Detach the recycled row's listener so restoring the state does not touch the favorites
        holder.checkboxfavorite.setOnCheckedChangeListener(null);
        // A recycled row still holds the previous channel's check state, so it is set here on
        // every bind.
        if (favoriteChaines.contains(filteredData.get(position).getCh())) {

        	holder.checkboxfavorite.setChecked(true);
		}else{
			holder.checkboxfavorite.setChecked(false);

		}
        // A new listener is installed on each bind, so the position it captures is the one this
        // row now shows.
        holder.checkboxfavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(isChecked) {
    			

    			favoriteChaines.add(filteredData.get(position).getCh());
    			new FavoriteTask(filteredData.get(position),"add").execute();
                
            } else {
            	 favoriteChaines.removeAll(Collections.singleton(filteredData.get(position).getCh()));
            	 new FavoriteTask(filteredData.get(position),"remove").execute();

            	
            	
            }
        }

		
			
      	
    });
        // A getIc() of 0 builds the URL from config.URL and getCh(), so channel "3" gives
        // ".../logochanel/3.png"; any other value uses getLogo() as the full URL.
        if (filteredData.get(position).getIc() ==0) {
			  BitmapManager.INSTANCE.loadBitmap(config.URL + "logochanel/"+filteredData.get(position).getCh()+".png", holder.image,100,100);

			   } else {
		    	 BitmapManager.INSTANCE.loadBitmap(filteredData.get(position).getLogo(), holder.image,100,100);

			   }
		// Row 0 takes selection and focus; other rows are explicitly deselected because a recycled
		// view may have been row 0 before.
		if (position == 0){
			convertView.setSelected(true);
			convertView.requestFocus();
		} else {
			convertView.setSelected(false);
		}


        return convertView;
    }
	@Override
	public Filter getFilter() {
		        return mFilter;
		}
	
	private class ItemFilter extends Filter {
	        @SuppressLint("DefaultLocale")
			@Override
	        protected FilterResults performFiltering(CharSequence constraint) {
	            // constraint must not be null, since toString() on null throws
	            // NullPointerException.
	            String filterString = constraint.toString();
	            FilterResults results = new FilterResults();

	            final List<chaines> list = originalData;

	            int count = list.size();
	            // Sized to the full list, which is the most it can hold.
	            final ArrayList<chaines> nlist = new ArrayList<chaines>(count);

	            chaines filterableString ;

	            for (int i = 0; i < count; i++) {
	                filterableString = list.get(i);
	                // Both sides are lowered with the default locale, so "Spo" matches "SPORT 1"
	                // because "spo" is found within "sport 1".
	                if (filterableString.getNom().toLowerCase().contains(filterString.toLowerCase())) {
	                    nlist.add(filterableString);
	                }
	            }

	            results.values = nlist;
	            results.count = nlist.size();

	            return results;
	        }

	        @SuppressWarnings("unchecked")
			@Override
	        protected void publishResults(CharSequence constraint, FilterResults results) {
	            // filteredData now points at the new list built in performFiltering, while
	            // originalData keeps the full one; notifyDataSetChanged then redraws the rows.
	            filteredData = (ArrayList<chaines>) results.values;
	            notifyDataSetChanged();
	        }

	}
	
    private class ViewHolder {
        MyTextView nom;
        CheckBox checkboxfavorite;
      	ImageView image;
        LinearLayout Linear_global;
	}


	
/**
 * The same task as in the other favourite adapters, bound to this adapter's context and dbEvents.
 */
class FavoriteTask extends AsyncTask<Void, Integer, Void> {
	Dialog myProgressDialog;
	chaines chaines;
	 String mode;
        public  FavoriteTask(chaines chaines,String mode) {
        	this.chaines=chaines;
        	this.mode=mode;
          }
          
            
          @Override
          protected void onPreExecute() {
               super.onPreExecute();
              
               // Shown on the UI thread before doInBackground, so the context must be able to show
               // a dialog window.
               myProgressDialog = new Dialog(context,
              		    R.style.progress_dialog);
              		myProgressDialog.setContentView(R.layout.progress_dialog);
              
               		myProgressDialog.show();     	
          }
          			
                    
          @Override
          protected void onProgressUpdate(Integer... values) {
               
               super.onProgressUpdate(values);
          }
             
          @Override
          protected Void doInBackground(Void... arg0) {
        	  // Only the exact strings "add" and "remove" change the database; any other mode
        	  // still ends with the success toast.
        	  if (mode.equals("add")) {
        		  dbEvents.insertLabel(chaines.getCh(),chaines.getNom(),context.getSharedPreferences("params", Context.MODE_PRIVATE).getString("Noip",""));

			} else if(mode.equals("remove")) {
        		// Deletes by the int value of getCh(), so "3" gives 3 and a non-numeric value
        		// throws NumberFormatException.
        		dbEvents.removeChaineWithID(Integer.parseInt( chaines.getCh()));

			}

                return null;
          }
 
                
          @Override
          protected void onPostExecute(Void result) {
                
        	  myProgressDialog.dismiss();
        	    Toast.makeText(context, "Success", Toast.LENGTH_LONG).show();

          }
     }

}
