/*
 * Copies files and streams, and splits SQL script text into statements. The File and path copy
 * overloads open streams and hand them to the channel copy, while the generic stream copy moves
 * bytes in 1 KB chunks. Each copy closes the streams it was given. The parseSqlFile overloads wrap
 * their source in a BufferedReader and all reach one parser. That parser drops comment and blank
 * lines, joins the rest with spaces, splits on semicolons and closes the reader.
 */
package me.garsavio.fileutil;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.channels.FileChannel;

/**
 * fileutils manager
 */
public class FileUtils {


    /**
     * The input is opened first. If opening the output fails, the input is closed before the
     * exception is rethrown. After that, the channel overload does the closing.
     */
    public static void copyFile(File srcFile, File destFile) throws IOException {
        FileInputStream fis = new FileInputStream(srcFile);
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(destFile);
        } catch (IOException e) {
            fis.close();
            throw e;
        }
        copyFile(fis, fos);
    }

    public static void copyFile(FileInputStream fis, FileOutputStream fos) throws IOException {
        FileChannel in = fis.getChannel();
        FileChannel out = fos.getChannel();
        try {
            in.transferTo(0, in.size(), out);
        } finally {
            // Nested finally blocks close the output channel even when closing the input channel
            // throws.
            try {
                if (in != null)
                    in.close();
            } finally {
                if (out != null)
                    out.close();
            }
        }
    }

    public static void copyFile(InputStream fis, OutputStream fos) throws IOException {
        try {
            byte[] buf = new byte[1024];
            int i = 0;
            // read returns -1 at end of stream, which ends the loop, and each pass writes only the
            // i bytes actually read.
            while ((i = fis.read(buf)) > 0) {
                fos.write(buf, 0, i);
            }
        } finally {
            // Output is flushed and closed before input, and its inner finally still closes it if
            // flush throws. The outer finally closes the input even when closing the output fails.
            try {
                if (fos != null) {
                    try {
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                }
            } finally {
                if (fis != null) {
                    fis.close();
                }
            }
        }
    }

    public static void copyFile(String strSrcFile, String strDestFile) throws IOException {
        copyFile(new File(strSrcFile), new File(strDestFile));
    }

    /**
     * 完美解析的SQL语句
     */
    public static String[] parseSqlFile(BufferedReader reader) throws IOException {
        // 因为SQL语句可能很长,用sql来存储
        StringBuilder sql = new StringBuilder();
        // 用来分割读取语句的String
        String line;
        // 用来标记注释状态,在/**/中类型中会用到
        String commentState = null;
        try {
        while ((line = reader.readLine()) != null) {
            line = line.trim();// 去除行首的空格

            if (commentState == null) {
                if (line.startsWith("/*")) {// 不在注释中，且出现/*，标记为/*注释状态
                    if (!line.endsWith("*/"))
                        commentState = "/*";
                } else if (line.startsWith("{")) {// 不在在注释中，且以{开头，标记为{注释状态
                    // 判断是否只有{}对
                    if (!line.endsWith("}"))
                        commentState = "{";
                } else if (line.startsWith("--")) {// 不在在注释中，且以"--"开始，跳过此行但不标记
                    continue;
                } else if (line.equals("")) {// 空行，跳过此行
                    continue;
                } else {// 不在注释中，也无特殊标记
                    // 此时需要正常语句,添加到sql中；
                    if (sql.length() > 0)
                        sql.append(' ');
                    // Lines are joined with single spaces, so a statement spread over several
                    // lines becomes one string.
                    sql.append(line);
                }
            } else if (commentState.equals("/*")) {// 以/*标记的注释状态
                if (line.endsWith("*/")) {
                    commentState = null;
                }
            } else if (commentState.equals("{")) {// 以{标记的注释状态
                if (line.endsWith("}")) {
                    commentState = null;
                }
            }
        }
        } finally {
            // Closing here means every overload also closes the stream, reader or file it was
            // given.
            reader.close();
        }
        // Example: the lines "CREATE TABLE t (a int);" and "INSERT INTO t VALUES (1);" are joined
        // into one string, which splits into "CREATE TABLE t (a int)" and " INSERT INTO t VALUES
        // (1)". Pieces after the first keep a leading space, and String.split drops the trailing
        // empty piece.
        return sql.toString().split(";");
    }

    /**
     * 完美解析的SQL语句
     */
    public static String[] parseSqlFile(InputStream fileStream) throws IOException {
        // InputStreamReader decodes with the platform default charset.
        return parseSqlFile(new BufferedReader(new InputStreamReader(
                fileStream)));
    }

    /**
     * 完美解析的SQL语句
     */
    public static String[] parseSqlFile(Reader reader) throws IOException {
        return parseSqlFile(new BufferedReader(reader));
    }

    /**
     * 完美解析的SQL语句
     */
    public static String[] parseSqlFile(String filePath) throws IOException {
        return parseSqlFile(new BufferedReader(new FileReader(filePath)));
    }

    /**
     * Closes the stream if there is one; a failure to close is only printed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
