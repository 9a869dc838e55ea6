/*
 * Keeps favorite lines in one SQLite table with an integer primary key, the line text and a line
 * id. addcontact stores a Contact under its own id, getData and getallData read rows back, and
 * deleteContact removes rows by their text. Raising DB_VERSION makes onUpgrade drop and recreate
 * the table, which discards every stored favorite.
 */
package apps.fortuneappsdev.pickuplinesandflirtyjokes.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {
	Cursor res;
	public static final int DB_VERSION = 3;
	public static final String DB_NAME = "favorite_line";

	public static final String KEY_TABLE_NAME = "pickupline";
	public static final String KEY_ID = "_id";
	public static final String KEY_LINE = "mylines";
	public static final String KEY_LINE_ID = "lineid";

	public DatabaseHelper(Context context) 
	{	
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) 
	{
		// The column order here (id, text, line id) is the order that getallData relies on when it
		// reads columns 0, 1 and 2.
		String CREATE_TABLE_SCRIPT = "CREATE TABLE " + KEY_TABLE_NAME +
				"("+KEY_ID+" INTEGER PRIMARY KEY," 
				+KEY_LINE+" TEXT,"
				+KEY_LINE_ID+" TEXT)";
				db.execSQL(CREATE_TABLE_SCRIPT);
	}
	public void addcontact(Contact cnt) {
		SQLiteDatabase db = this.getWritableDatabase();
				 
		        ContentValues values = new ContentValues();
		        // The caller's id becomes the primary key, so inserting an id that already exists
		        // fails. SQLiteDatabase.insert reports this by returning -1 and does not throw.
		        values.put(KEY_ID, cnt.getId());
		        values.put(KEY_LINE,cnt.getMy_line());
		        values.put(KEY_LINE_ID, cnt.getlineid());
				      
		        db.insert(KEY_TABLE_NAME, null, values);
		   
		    }
		    
		 

	public Cursor getData(Contact cnt) 
	{
		SQLiteDatabase db = this.getReadableDatabase();
		// The id is concatenated into the SQL. The cursor is returned open and also kept in res,
		// so the caller must close it.
		res = db.rawQuery("select * from "+KEY_TABLE_NAME + " where "+KEY_ID+"="+cnt.getId(), null );
		return res;
		
	}
	public Integer deleteContact(Contact cnt) {
	    
	    SQLiteDatabase db = getWritableDatabase();
	    
	    // Matches on the line text rather than the id, so every row with the same text is removed.
	    // The return value is the number of deleted rows.
	    Integer val = db.delete(KEY_TABLE_NAME, KEY_LINE + "=? ", new String[] {String.valueOf(cnt.getMy_line())});
	    
	    return val;
		    
	}
	public List<Contact> getallData() {
	    
	    SQLiteDatabase db = this.getWritableDatabase();
	          
	    List<Contact> contactList = new ArrayList<Contact>();
	    String selectQuery = "SELECT * FROM " + KEY_TABLE_NAME;
	          
	    Cursor cursor = db.rawQuery(selectQuery, null);
	          
	    // moveToFirst returns false on an empty table, and an empty list is returned.
	    if (cursor.moveToFirst()) 
	    {
	        do 
	        {
	            Contact contact = new Contact();
	                    
	            // The integer key is read as a string and parsed back into an int.
	            contact.setId(Integer.parseInt(cursor.getString(0))); 
	            contact.setMy_line(cursor.getString(1));
	            contact.setlineid(cursor.getString(2));         
	                  
	            contactList.add(contact);
	        } while (cursor.moveToNext());
	    }
	          
	    cursor.close();
	    // The database is closed after reading, so later calls reopen it through
	    // getWritableDatabase or getReadableDatabase.
	    db.close();           
	    return contactList;
	}

	
	@Override
	public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) 
	{
		String DROP_TABLE_SCRIPT = "DROP TABLE IF EXISTS "+KEY_TABLE_NAME;
		db.execSQL(DROP_TABLE_SCRIPT);
		onCreate(db);
	}
}
