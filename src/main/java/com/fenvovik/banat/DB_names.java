/*
 * Gives read access to a prebuilt SQLite file kept under the app's database path as names.db. Each
 * read call opens the file read-write through opendata, fetches one column from the first row of
 * table name, then closes it through closedata. The file must already exist, because MainActivity
 * copies it from assets before Show calls read.
 */
package com.fenvovik.banat;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

public class DB_names extends SQLiteOpenHelper {

    public static  final String dbname = "names.db";
    public static final String location =Environment.getDataDirectory()+"/data/com.fenvovik.irbah/databases/";
    Context mcontext;
    private SQLiteDatabase mdatabase;

    public DB_names(Context context){
        super(context,dbname,null,1);
        this.mcontext = context;
    }

    /**
     * No schema is created here; the tables come with the copied file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {

    }
    public  void opendata(){
         String mpath = mcontext.getDatabasePath(dbname).getPath();
         // Reuses a handle that is still open instead of opening a second connection.
         if(mdatabase != null && mdatabase.isOpen()){
             return;
         }
        mdatabase = SQLiteDatabase.openDatabase(mpath,null,SQLiteDatabase.OPEN_READWRITE);

    }public void closedata(){
        if(mdatabase != null){
            mdatabase.close();
        }

    }public String read(String name){
        String x= null;
        opendata();
        Cursor d = mdatabase.rawQuery("select * from name",null);
        d.moveToFirst();
        x = d.getString(d.getColumnIndex(name));
        d.close();
        closedata();
        return x;
    }
}
