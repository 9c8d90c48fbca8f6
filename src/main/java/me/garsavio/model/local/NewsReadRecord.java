/*
 * Tracks which news items were read on the current day, using one process-wide record that holds a
 * date string and a set of IDs. The record is persisted to the private file "NewsStatusRecord".
 * Both public methods first call loadStatusRecord, which reads the file once. It falls back to
 * today with an empty set when the file is missing, unreadable or dated before today. Dates are
 * compared as strings, so callers must pass them in the same fixed-width format as
 * TimeUtil.getTodayYYYYMMDD for the ordering to hold.
 */
package me.garsavio.model.local;

import android.content.Context;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;

import me.garsavio.base.utils.TimeUtil;
import me.garsavio.fileutil.FileUtils;

public class NewsReadRecord {
    /**
     * Loaded lazily and shared by all callers; stays null until the first isNewsRead or
     * markNewsRead call.
     */
    private static NewsReadRecord sNewsStatusRecord;

    /**
     * The day the read set applies to, in the same string format as the date arguments.
     */
    public String mDate;

    public HashSet<Integer> mReadNewsIds;

    /**
     * String comparison picks the case: a date that sorts before the stored one returns true
     * without a lookup, a later date moves the record to that day, empties the set and returns
     * false, and an equal date checks membership.
     */
    public static boolean isNewsRead(Context context, int newsId, String date) {
        loadStatusRecord(context);

        boolean read = false;
        int result = (date.compareTo(sNewsStatusRecord.mDate));
        if (result < 0) {
            read = true;
        }
        else if (result > 0) {
            // This reset is kept only in memory; the file is rewritten only when markNewsRead next
            // saves.
            sNewsStatusRecord.mDate = date;
            sNewsStatusRecord.mReadNewsIds.clear();
            read = false;
        }
        else {
            // newsId is autoboxed to Integer so it matches the boxed values in the set.
            read = sNewsStatusRecord.mReadNewsIds.contains(newsId);
        }

        return read;
    }

    @SuppressWarnings("unchecked")
    private static void loadStatusRecord(Context context) {
        // Reads from disk only the first time; later calls reuse the cached record even after the
        // day changes.
        if (sNewsStatusRecord == null) {
            boolean initialize = true;
            NewsReadRecord record = new NewsReadRecord();
            FileInputStream stream = null;
            try {
                // Objects are read in the order saveStatusRecord writes them: the date string
                // first, then the ID set.
                stream = context.openFileInput("NewsStatusRecord");
                ObjectInputStream is = new ObjectInputStream(stream);
                record.mDate = (String) is.readObject();
                record.mReadNewsIds = (HashSet<Integer>) is.readObject();
                is.close();

                // Accepts the stored record only if its date is non-empty, not before today and
                // the set deserialized; otherwise initialize stays true and a fresh record for
                // today is built.
                if (!TextUtils.isEmpty(record.mDate) && TimeUtil.getTodayYYYYMMDD().compareTo(record.mDate) <= 0
                        && record.mReadNewsIds != null) {
                    initialize = false;
                }
            }
            catch (Exception e) {
                // Any read failure, including a missing file on first run or a failed cast, leaves
                // initialize true, so the fresh record is used.
                e.printStackTrace();
            }
            finally {
                FileUtils.closeQuietly(stream);
            }
            if (initialize) {
                record.mDate = TimeUtil.getTodayYYYYMMDD();
                record.mReadNewsIds = new HashSet<Integer>();
            }

            sNewsStatusRecord = record;
        }
    }

    /**
     * Uses the same date comparison as isNewsRead but writes. An older date is ignored, a newer
     * one starts a new day holding only this ID, and the same day adds the ID. The file is
     * rewritten only when the set actually changes.
     */
    public static void markNewsRead(Context context, int newsId, String date) {
        loadStatusRecord(context);

        int result = date.compareTo(sNewsStatusRecord.mDate);
        if (result < 0) {
            // do nothing
        }
        else if (result > 0) {
            // 如果日期改变,清空所有已读新闻记录
            sNewsStatusRecord.mDate = date;
            sNewsStatusRecord.mReadNewsIds.clear();
            sNewsStatusRecord.mReadNewsIds.add(newsId);
            saveStatusRecord(context);
        }
        else {
            if (!sNewsStatusRecord.mReadNewsIds.contains(newsId)) {
                sNewsStatusRecord.mReadNewsIds.add(newsId);
                saveStatusRecord(context);
            }
        }
    }

    /**
     * Overwrites the file in MODE_PRIVATE; failures are printed and swallowed, leaving the
     * in-memory record newer than the file.
     */
    private static void saveStatusRecord(Context context) {
        FileOutputStream out = null;
        try {
            out = context.openFileOutput("NewsStatusRecord", Context.MODE_PRIVATE);
            ObjectOutputStream os = new ObjectOutputStream(out);
            os.writeObject(sNewsStatusRecord.mDate);
            os.writeObject(sNewsStatusRecord.mReadNewsIds);
            os.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            FileUtils.closeQuietly(out);
        }
    }
}
