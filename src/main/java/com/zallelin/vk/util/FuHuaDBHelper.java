/*
 * Opens or creates the local SQLite database file with a shopping car table and a city list table.
 * The framework calls onCreate only when the file does not exist yet. initShoppingCarTable can
 * create the shopping car table again later, and closes the connection when it is done.
 */
package com.zallelin.vk.util;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FuHuaDBHelper extends SQLiteOpenHelper {

	private Context context;
	
	public FuHuaDBHelper(Context context) {
		// Database version 1. onUpgrade runs only if this number is raised above the version
		// already stored in the file.
		super(context, "ambow_db", null, 1);
		this.context=context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// IF NOT EXISTS lets the same statement also run from initShoppingCarTable without
		// failing.
		db.execSQL("CREATE TABLE IF NOT EXISTS shoppingCarTab (tabid INTEGER PRIMARY KEY AUTOINCREMENT,CourseId INTEGER,CampusId INTEGER, CourseName TEXT," +
				"CampusName TEXT,Price TEXT, Address TEXT)");
		 
		
		// No IF NOT EXISTS here. This only runs on first creation, when the table cannot exist
		// yet.
		db.execSQL(
	            "CREATE TABLE cityList (" +
	                    "_id integer primary key autoincrement, " +
	                    "CityId int(4)," +// 城市ID
	                    "CityName varchar(30),"+//城市名称
	                    "SchoolId int(4)," +//学校ID
	                    "SchoolName varchar(30)," + 
	                    "ServerTime Long(100) )");
	}

    /**
     * Does nothing, so raising the version keeps the existing tables as they are.
     */
    @Override  
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {  
  
    }  
    
    
    public void initShoppingCarTable(){

		// Calling getWritableDatabase on a new file first runs onCreate, which already creates
		// this table.
		SQLiteDatabase db = getWritableDatabase();
		try {
			db.execSQL("CREATE TABLE IF NOT EXISTS shoppingCarTab (tabid INTEGER PRIMARY KEY AUTOINCREMENT,CourseId INTEGER,CampusId INTEGER, CourseName TEXT," +
					"CampusName TEXT,Price TEXT, Address TEXT)");
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			if (db != null) {
				try {
					db.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
		}
    }
    
}
