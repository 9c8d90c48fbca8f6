package me.garsavio.tvdoctor.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import me.garsavio.tvdoctor.R;

/**
 * The local symptom database. It is installed from R.raw.symptoms, a UTF-8 text of tab-separated
 * lines: "P, body part id, side (0 both, 1 front, 2 back), name" and "S, symptom id, body part id,
 * gender (0 both, 1 male, 2 female), name". Lines starting with # are comments.
 */
public class SymptomDao extends SQLiteOpenHelper {
    /**
     * Raise it when R.raw.symptoms changes, so the data is installed again.
     */
    private static final int VERSION = 1;
    private static SymptomDao sInstance;
    private final Context mContext;

    private SymptomDao(Context context) {
        super(context, "symptoms.db", null, VERSION);
        mContext = context;
    }

    public static synchronized SymptomDao getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SymptomDao(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Installs the shipped data when the database is missing or older than VERSION.
     */
    public void initDatabaseNew() {
        getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE body_part (id INTEGER NOT NULL, side INTEGER NOT NULL, name TEXT)");
        db.execSQL("CREATE TABLE symptom (id INTEGER NOT NULL, body_part INTEGER NOT NULL, gender INTEGER NOT NULL, name TEXT NOT NULL)");
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    mContext.getResources().openRawResource(R.raw.symptoms), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                String[] f = line.split("\t");
                if (f[0].equals("P")) {
                    db.execSQL("INSERT INTO body_part (id, side, name) VALUES (?, ?, ?)",
                            new Object[]{Integer.valueOf(f[1]), Integer.valueOf(f[2]), f[3]});
                } else if (f[0].equals("S")) {
                    db.execSQL("INSERT INTO symptom (id, body_part, gender, name) VALUES (?, ?, ?, ?)",
                            new Object[]{Integer.valueOf(f[1]), Integer.valueOf(f[2]), Integer.valueOf(f[3]), f[4]});
                }
            }
            reader.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS body_part");
        db.execSQL("DROP TABLE IF EXISTS symptom");
        onCreate(db);
    }

    /**
     * The parts on the same side of the body as the given part, and those on both sides, in the
     * order of the data file, with their symptom counts for each sex.
     */
    public List<BodyPart> getBodyParts(String bodyPartCode) {
        List<BodyPart> parts = new ArrayList<BodyPart>();
        Cursor c = getReadableDatabase().rawQuery("SELECT b.id,"
                + " (SELECT COUNT(*) FROM symptom s WHERE s.body_part = b.id AND s.gender IN (0, 1)),"
                + " (SELECT COUNT(*) FROM symptom s WHERE s.body_part = b.id AND s.gender IN (0, 2))"
                + " FROM body_part b WHERE b.side = 0 OR b.side = (SELECT side FROM body_part WHERE id = ?)"
                + " ORDER BY b.rowid", new String[]{bodyPartCode});
        while (c.moveToNext()) {
            BodyPart part = new BodyPart();
            part.bodyId = c.getInt(0);
            part.maleCount = c.getInt(1);
            part.femaleCount = c.getInt(2);
            parts.add(part);
        }
        c.close();
        return parts;
    }

    /**
     * One page of the symptoms of a body part for gender 1 (male) or 2 (female).
     */
    public ArrayList<Symptom> getSymptoms(int bodyPart, int gender, int offset, int limit) {
        ArrayList<Symptom> symptoms = new ArrayList<Symptom>();
        Cursor c = getReadableDatabase().rawQuery("SELECT id, name FROM symptom"
                + " WHERE body_part = ? AND gender IN (0, ?) ORDER BY rowid LIMIT ? OFFSET ?",
                new String[]{"" + bodyPart, "" + gender, "" + limit, "" + offset});
        while (c.moveToNext()) {
            symptoms.add(new Symptom(c.getInt(0), c.getString(1)));
        }
        c.close();
        return symptoms;
    }
}
