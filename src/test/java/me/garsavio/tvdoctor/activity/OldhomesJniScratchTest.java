package me.garsavio.tvdoctor.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class OldhomesJniScratchTest {
    @Test
    public void race() throws Exception {
        File f = File.createTempFile("oldhomes", ".png");
        if ("1".equals(System.getenv("WARM"))) {
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(16));
            System.out.println("WARMED");
        }
        // write a PNG with plain java: use a tiny known png bytes
        byte[] png = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        try (FileOutputStream o = new FileOutputStream(f)) { o.write(png); }
        int n = 16;
        CountDownLatch go = new CountDownLatch(1), done = new CountDownLatch(n);
        for (int i = 0; i < n; i++) {
            new Thread(() -> { try { go.await(); BitmapFactory.decodeFile(f.getPath()); } catch (Exception e) { } done.countDown(); }).start();
        }
        go.countDown();
        done.await();
        System.out.println("SURVIVED");
    }
}
