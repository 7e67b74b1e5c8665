package com.brivetor.livetv.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brivetor.livetv.model.chaines;

import java.util.ArrayList;

/**
 * Stores rows in a single "labels" table with no primary key, so the same ch can be inserted more
 * than once.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
 
    // Database Version
    private static final int DATABASE_VERSION = 1;
 
    // Database Name
    private static final String DATABASE_NAME = "test1";
 
    // Labels table name
    private static final String TABLE_LABELS = "labels";
 
    // Labels Table Columns names
    private static final String KEY_ch = "ch";
    private static final String KEY_nom = "nom";
	private static final String KEY_noip = "noip";
    
 
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
 
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Columns are read back by position (ch 0, nom 1, noip 2), so their order here must not
        // change.
        String CREATE_LABELS_TABLE = "CREATE TABLE " + TABLE_LABELS + "(" + KEY_ch
                + " INTEGER ," + KEY_nom + " TEXT,"+KEY_noip+" TEXT"+")";
        db.execSQL(CREATE_LABELS_TABLE);
    }
 
  
    
 // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LABELS);
 
        // Create tables again
        onCreate(db);
    }
 
    /**
     * Inserting a new label in labels Table
     * */
    public void insertLabel(String ch, String nom, String noip) {
        SQLiteDatabase db = this.getWritableDatabase();
 
        ContentValues values = new ContentValues();
        // ch is given as a String for an INTEGER column. SQLite's type affinity stores numeric
        // text as an integer.
        values.put(KEY_ch, ch);
        values.put(KEY_nom, nom);
        values.put(KEY_noip, noip);
 
        // Inserting Row
        db.insert(TABLE_LABELS, null, values);
        db.close(); // Closing database connection
    }
 
   
    /**
     * delete a label in labels Table
     * */
    public int removeChaineWithID(int ch) {	    	
    	SQLiteDatabase db = this.getWritableDatabase();
    	// Returns the number of rows deleted. The table has no key, so every row with this ch is
    	// removed, duplicates included.
    	return db.delete(TABLE_LABELS, KEY_ch+" = "+ch, null);
    }
 
    // Getting all channels
    public  ArrayList<chaines> getAllChaines() {
    	ArrayList<chaines> labels = new ArrayList<chaines>();
        String selectQuery = "SELECT  * FROM " + TABLE_LABELS;
 
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
 
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
            	chaines chaine = new chaines();
            	// Only ch and nom are copied into the model; the noip column is not read back.
            	chaine.setCh(cursor.getString(0));
            	chaine.setNom(cursor.getString(1));
                labels.add(chaine);
            } while (cursor.moveToNext());
        }
 
        // closing connection
        cursor.close();
        db.close();
 
        // returning lables
        return labels;
    }
    
 
}
