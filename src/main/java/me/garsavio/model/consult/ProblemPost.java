/*
 * Extends Message2 with local post state: a post id, a remote URI and a synchronized flag. Three
 * factories build text, image and audio posts that differ in their content type code and in
 * whether a media URI is set. Each factory sets user type 49 and starts the post unsynchronized,
 * so it stays removable until setSynchronized(true) is called.
 */
package me.garsavio.model.consult;

public class ProblemPost extends Message2 {
	private boolean isSynchronized;
	private int postId;
	private String remoteURI;
	
	public static ProblemPost LocalProblemAudioPost(String content, String mediaURI,
			int postId) {
		ProblemPost post = new ProblemPost();
		post.setContentType(119);
		post.setContent(content);
		post.setMediaURI(mediaURI);
		post.setUserType(49);
		post.setPostId(postId);
		post.setSynchronized(false);
		return post;
	}

	public static ProblemPost LocalProblemImagePost(String content, String mediaURI,
			int postId) {
		ProblemPost post = new ProblemPost();
		post.setContentType(67);
		post.setContent(content);
		post.setMediaURI(mediaURI);
		post.setUserType(49);
		post.setPostId(postId);
		post.setSynchronized(false);
		return post;
	}
	
	/**
	 * Sets no media URI, unlike the image and audio factories.
	 */
	public static ProblemPost LocaltProblemTextPost(String content, int postId) {
		ProblemPost post = new ProblemPost();
		post.setContentType(49);
		post.setContent(content);
		post.setUserType(49);
		post.setPostId(postId);
		post.setSynchronized(false);
		return post;
	}

	public int getPostId() {
		return postId;
	}
	public String getRemoteURI() {
		return remoteURI;
	}
	/**
	 * Returns false for every post of this class, even after setRemoteURI has stored a URI.
	 */
	@Override
	public boolean isMediaRemote() {
		return false;
	}
	public boolean isSynchronized() {
		return isSynchronized;
	}
	// only posts not yet synchronized can be removed
	@Override
	public boolean removable() {
		return !isSynchronized;
	}
	public void setPostId(int postId) {
		this.postId = postId;
	}
	public void setRemoteURI(String remoteURI) {
		this.remoteURI = remoteURI;
	}
	public void setSynchronized(boolean isSynchronized) {
		this.isSynchronized = isSynchronized;
	}
}
