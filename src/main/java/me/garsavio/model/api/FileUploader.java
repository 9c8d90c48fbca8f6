/*
 * Uploads an image or audio file as a multipart POST to the online host's upload path. It returns
 * the stored file name that the server reports in its JSON "file" field. uploadFile and
 * uploadImage build the body and the cookie header, internalUploadHttpPost sends the post and
 * parses the reply, and executeRequest turns any non-200 status into an HttpStatusException. One
 * HttpClient built in the constructor is shared by every call, and each upload raises that
 * client's timeouts to UPLOAD_TIMEOUT before sending.
 */
package me.garsavio.model.api;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.json.JSONObject;

import me.garsavio.base.image.BitmapDecoder;
import me.garsavio.base.image.ScaledImage;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.session.UserSession;

public class FileUploader {
	
	/**
	 * 90 000 ms, used for both the connect and socket timeouts of uploads; the value stays on the
	 * shared client after the call.
	 */
	private static final int UPLOAD_TIMEOUT = 1000 * 90;

	private static final String UPLOAD_PATH = "/files/upload/";
	
	private HttpClient mClient;
	private String mUploadUrl;
	
	public FileUploader(Context context) {
		// The client does not follow redirects, so a redirect reply arrives here as a non-200
		// status and is thrown.
		mClient = HttpClientUtils.createHttpClient(false /*no tls*/, false /*no redirection*/);
		mUploadUrl = AppConfig.getInstance(context).onlineHost() + UPLOAD_PATH;
	}
	
	private HttpResponse executeRequest(HttpUriRequest request) {
		try {
			HttpResponse response = HttpClientUtils.executeRequest(mClient, request);
			
			int responseCode = response.getStatusLine().getStatusCode();
	
			if ((responseCode != HttpStatus.SC_OK)) {
				// Drain content.
				response.getEntity().consumeContent();
				
				throw new HttpStatusException(responseCode);
			}
			return response;
		} catch (Throwable t) {
			// Rethrows the original exception unchanged, checked or not, because the method
			// declares none.
			throw FileUploader.<RuntimeException>sneakyThrow(t);
		}
	}
	
	private String internalUploadHttpPost(HttpPost post) {
		String file = null;
		
		// This call sits outside the try, so HTTP and status failures reach the caller, while read
		// or JSON errors below are only printed and yield null.
		HttpResponse response = executeRequest(post);
		try {		
			InputStream input = response.getEntity().getContent();
			StringBuilder builder = new StringBuilder();
			BufferedReader reader = new BufferedReader(new InputStreamReader(input));
			String line;
			for (line = reader.readLine(); line != null; line = reader.readLine()) {
				builder.append(line);
			}
			
			JSONObject json = new JSONObject(builder.toString());
			file = json.getString("file");
			
		} catch (Throwable t) {
			t.printStackTrace();
		}
		
		return file;
	}
	
	public String uploadFile(UploadTask task) throws IOException {
	
		try {
			MultipartEntity body = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
			// image
			if (task.type == 67) {
				// Scales the source image within 768 by 1024 and returns the path used for the
				// JPEG part; a null path means scaling failed.
				String imageUri = BitmapDecoder.scaleImageTo(task.fileUri.toString(), 768, 1024);
				
				if (imageUri == null) {
					throw new IOException();
				}
				body.addPart("file", new FileBody(new File(imageUri), "image/jpeg"));  
				body.addPart("type", new StringBody("image"));
				
			// audio
			} else if (task.type == 119) {
				File file = new File(task.fileUri.toString());
				body.addPart("file", new FileBody(file, "audio/3gp"));
				body.addPart("type", new StringBody("audio"));
			} 
			
			HttpClientUtils.setTimeout(mClient, UPLOAD_TIMEOUT);
			
			HttpPost post = new HttpPost(mUploadUrl);
			// Sends the current user's session cookie with the upload.
			post.setHeader("Cookie", UserSession.getUser(null).getCookie());
			post.setEntity(body);
			
			return internalUploadHttpPost(post);
		} catch (Throwable t) {
			throw FileUploader.<RuntimeException>sneakyThrow(t);
		}
		
	}
	
	public UploadedImage uploadImage(UploadTask task) throws IOException {
		try {
			// The assert only fires when assertions are enabled; the check below still returns
			// null for any other type.
			assert (task.type == 67) : "Taks Type: " + task.type;
			
			if (task.type != 67)
				return null;
			
			UploadedImage image = new UploadedImage();
			HttpClientUtils.setTimeout(mClient, UPLOAD_TIMEOUT);
			ScaledImage scaledImage = BitmapDecoder.scaleImageToWithSize(task.fileUri.toString(), 768, 1024);
			if (scaledImage == null)
				throw new IOException();
			String imageUri = scaledImage.imageUri;
			
			MultipartEntity body = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
			body.addPart("file", new FileBody(new File(imageUri), "image/jpeg"));  
			body.addPart("type", new StringBody("image"));
			
			// The local fields hold the original URI but the scaled size, and they are filled
			// before the upload even though the object is dropped on failure.
			image.localUrl = task.fileUri.toString();
			image.localWidth = scaledImage.width;
			image.localHeight = scaledImage.height;
			
			HttpPost post = new HttpPost(mUploadUrl);
			post.setHeader("Cookie", UserSession.getUser(null).getCookie());
			post.setEntity(body);
			
			// Any failure of the send itself, including a non-200 status, is printed and becomes a
			// null return, while a scaling failure still throws IOException.
			try {
				String file = internalUploadHttpPost(post);
				if (file != null) {
					image.remoteUrl = file;
					return image;
				}
			} catch (Throwable t) {
				t.printStackTrace();
			}
			
			return null;
		} catch (Throwable t) {
			throw FileUploader.<RuntimeException>sneakyThrow(t);
		}
	}	

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
