/*
 * Shows channels with a name, a logo and a favourite checkbox, and keeps favourites in the local
 * database the same way as ChainesAdapter, using its own copies of the view holder and task.
 * Stored favourites are read once in the constructor into favoriteChaines, and getView uses that
 * list to set each checkbox. A toggle edits the list on the UI thread and runs a FavoriteTask,
 * which writes or deletes the database row in the background between a progress dialog and a
 * toast. Logos come from a fixed icon host rather than config.URL, with the noicon drawable as
 * placeholder.
 */
package com.brivetor.livetv.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivetor.livetv.database.DatabaseHandler;
import com.brivetor.livetv.model.chaines;
import com.brivetor.livetv.utils.BitmapManager;
import com.garritia.tv.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FreeChannelsAdapter extends BaseAdapter{

	Context context;
	 LayoutInflater inflater;
	 DatabaseHandler dbEvents;
	 ArrayList<chaines> lablesevents;
	 ArrayList<String> favoriteChaines ;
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
	public FreeChannelsAdapter(Context context, List<chaines> lables) {
		this.context = context;
		favoriteChaines= new ArrayList<String>();
		inflater = LayoutInflater.from(context);
		// Set on the shared BitmapManager.INSTANCE rather than per adapter, and it uses noicon
		// where the other adapters pass nologo.
		BitmapManager.INSTANCE.setPlaceholder(BitmapFactory.decodeResource(context.getResources(), R.drawable.noicon));
		dbEvents = new DatabaseHandler(context);
		lablesevents = dbEvents.getAllChaines();
		// Only the getCh() values are kept. Each toggle adds or removes its channel here too.
		for (int i = 0; i < lablesevents.size() ; i++) {
			favoriteChaines.add(lablesevents.get(i).getCh());
		}
		
		chaine = lables;
		
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder = new ViewHolder();
		View vi = inflater.inflate(R.layout.chaineitem1, null);
		// Held as a plain TextView here, while the other adapters hold the same id as MyTextView.
		holder.nom = vi.findViewById(R.id.tvTitre);
        holder.checkboxfavorite = vi.findViewById(R.id.checkboxfavorite);
        holder.Linear_global = vi.findViewById(R.id.Linear_global);
        vi.setTag(holder);
        holder.image= vi.findViewById(R.id.imageView1);
        holder.nom.setText(chaine.get(position).getNom()); 

        
        // A channel whose getCh() is "7" shows checked only when "7" is among the stored
        // favourites.
        if (favoriteChaines.contains(chaine.get(position).getCh())) {

        	// Set before the listener is attached on this freshly inflated view, so restoring the
        	// state starts no FavoriteTask.
        	holder.checkboxfavorite.setChecked(true);
		}else{
			holder.checkboxfavorite.setChecked(false);

		}
        
        holder.checkboxfavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(isChecked) {
    			
    			// add does not check for an existing entry; the removeAll below clears every copy
    			// of the value at once.
    			favoriteChaines.add(chaine.get(position).getCh());
    			new FavoriteTask(chaine.get(position),"add").execute();
                
            } else {
            	 favoriteChaines.removeAll(Collections.singleton(chaine.get(position).getCh()));
            	 new FavoriteTask(chaine.get(position),"remove").execute();

            	
            	
            }
        }

		
			
      	
    });
      
      // Unlike the other adapters, the host is fixed here and the image is requested at 90 by 90;
      // the file name is getCh() plus ".png".
      BitmapManager.INSTANCE.loadBitmap("http://icons.example/images/icons/png/"+chaine.get(position).getCh()+".png", holder.image,90,90);
      return vi;
      








	}
	
	private class ViewHolder {
        TextView nom;
        CheckBox checkboxfavorite;
      	ImageView image;
        LinearLayout Linear_global;
	}


	
/**
 * An inner class, so it can reach the adapter's context and dbEvents; each task handles one
 * channel in one mode.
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
              
               // Shown before the database work starts and dismissed in onPostExecute, so the
               // adapter's context must be able to host a dialog.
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
        	  // The mode string is compared exactly, so only "add" and "remove" do database work.
        	  if (mode.equals("add")) {
        		  dbEvents.insertLabel(chaines.getCh(),chaines.getNom(),context.getSharedPreferences("params", Context.MODE_PRIVATE).getString("Noip",""));

			} else if(mode.equals("remove")) {
        		// Deletes by the numeric form of getCh(): "7" becomes 7, and a value that is not a
        		// decimal int throws NumberFormatException.
        		dbEvents.removeChaineWithID(Integer.parseInt( chaines.getCh()));

			}

                return null;
          }
 
                
          @Override
          protected void onPostExecute(Void result) {
                
        	  myProgressDialog.dismiss();
        	    // Shown whenever doInBackground returns, whatever the mode was.
        	    Toast.makeText(context, "Success", Toast.LENGTH_LONG).show();

          }
     }
}
