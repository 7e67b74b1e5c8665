/*
 * Signs a subscriber in with a typed code, then fills the one list view with that code's bouquets,
 * a chosen bouquet's channels, the favourites stored on the device or the free channels. button1,
 * button3 and a click on a bouquet row each start a LoadTask, which calls the portal in the
 * background and then picks the adapter on the main thread by the id that started it, while
 * button2 reads the local store at once. The code field is written by a successful sign-in and
 * read by every later bouquet request, so a bouquet's channels need a sign-in first.
 */
package com.brivetor.livetv;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.Toast;

import com.brivetor.livetv.adapters.BouquetAdapter;
import com.brivetor.livetv.adapters.ChainesListAdapter;
import com.brivetor.livetv.adapters.FreeChannelsAdapter;
import com.brivetor.livetv.adapters.QuestionAdapter;
import com.brivetor.livetv.database.DatabaseHandler;
import com.brivetor.livetv.model.authentification;
import com.brivetor.livetv.model.bouquets;
import com.brivetor.livetv.model.chaines;
import com.garritia.tv.R;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: sign in with a code, then the code's bouquets, a bouquet's channels, the stored
 * favourites and the free channels, one list at a time in lvListe.
 */
public class MainActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener, TextWatcher {

	EditText userInput;
	ListView lvListe;
	// The signed-in code, sent again with every channel request.
	String code = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		userInput = findViewById(R.id.userInput);
		lvListe = findViewById(R.id.lvListe);
		lvListe.setOnItemClickListener(this);
		findViewById(R.id.button1).setOnClickListener(this);
		findViewById(R.id.button2).setOnClickListener(this);
		findViewById(R.id.button3).setOnClickListener(this);
		((EditText) findViewById(R.id.autocompletionCommune)).addTextChangedListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.button2) {
			lvListe.setAdapter(new ChainesListAdapter(this, new DatabaseHandler(this).getAllChaines()));
		} else {
			// button3 is sent the typed text too, but its branch of doInBackground doesn't use it.
			new LoadTask(v.getId()).execute(userInput.getText().toString());
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Clicks on rows of the other lists do nothing here.
		if (parent.getAdapter() instanceof BouquetAdapter) {
			new LoadTask(R.id.lvListe).execute(((bouquets) parent.getItemAtPosition(position)).getId());
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// A list whose adapter doesn't filter ignores the search text.
		if (lvListe.getAdapter() instanceof Filterable) {
			((Filterable) lvListe.getAdapter()).getFilter().filter(s);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	/**
	 * Runs one portal request off the main thread: the sign-in and its bouquets (button1), a
	 * bouquet's channels (lvListe) or the free channels (button3), then lists what came back.
	 */
	class LoadTask extends AsyncTask<String, Void, List<?>> {
		/**
		 * The view id that started the task, which picks both the request made and the adapter
		 * shown.
		 */
		int source;

		public LoadTask(int source) {
			this.source = source;
		}

		@Override
		protected List<?> doInBackground(String... arg0) {
			try {
				if (source == R.id.button1) {
					ArrayList<authentification> auth = authentification.executeWS(arg0[0], MainActivity.this);
					if (auth.isEmpty()) {
						// An empty sign-in reply becomes null, so onPostExecute shows the
						// not-recognised toast.
						return null;
					}
					// commit writes synchronously, so Noip is stored before the bouquets are
					// fetched.
					getSharedPreferences("params", MODE_PRIVATE).edit().putString("Noip", auth.get(0).getNoip()).commit();
					// Set only after a known code, so a failed sign-in keeps the earlier one:
					// signing in with 1234 and then 0000 still sends 1234 with channel requests.
					code = arg0[0];
					return bouquets.executeWS(code);
				} else if (source == R.id.lvListe) {
					return chaines.executeWS(arg0[0], code);
				}
				// Reached for button3.
				return chaines.executeWSFreeChannels();
			} catch (UnsupportedEncodingException e) {
				return null;
			}
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void onPostExecute(List<?> result) {
			// Null from any source, an encoding failure on a channel fetch included, gives this
			// same toast and an empty list.
			if (result == null) {
				Toast.makeText(MainActivity.this, "Code not recognised", Toast.LENGTH_LONG).show();
				lvListe.setAdapter(null);
			} else if (source == R.id.button1) {
				// The unchecked casts hold because each source returns the list type whose adapter
				// is built for it.
				lvListe.setAdapter(new BouquetAdapter(MainActivity.this, (List<bouquets>) result));
			} else if (source == R.id.lvListe) {
				lvListe.setAdapter(new QuestionAdapter(MainActivity.this, (List<chaines>) result));
			} else {
				lvListe.setAdapter(new FreeChannelsAdapter(MainActivity.this, (List<chaines>) result));
			}
		}
	}
}
