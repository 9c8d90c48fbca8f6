/*
 * Fetches one page of digest posts with a GET request and turns the XML reply into a list of
 * DigestMblog objects. getUrl joins getServerAddress and buildUrlQuery, so the page given to the
 * constructor picks which page the server returns. parseResponseString scans the direct children
 * of the root element and builds one DigestMblog per mblog element. It copies the first text of
 * that element's nick, portrait, content and pic children. A parse or I/O failure yields an
 * OperationResult holding null instead of a list.
 */
package me.garsavio.weibo.digest;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.api2.GetRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DigestMblogRequest extends GetRequest {

    /**
     * Page number placed into the query; set only by the constructor.
     */
    private int page;

    public DigestMblogRequest(int page, ApiCallback callback) {
        super(callback);
        this.page = page;
    }

    @Override
    public String buildUrlQuery() {
        // Locale.US keeps %d as ASCII digits whatever the device locale is; page 3 gives page=3,
        // while pagesize stays fixed at 21.
        return String.format(Locale.US, "/interface/f/ttt/v3/getdigestmblog.php?cat=51&cid=72&wm=YOUR_WM_ID&page=%d&pagesize=21&verify=YOUR_VERIFY_TOKEN&picsize=690", this.page);
    }

    @Override
    protected String getServerAddress() {
        return "http://api.weibo.cn";
    }

    @Override
    protected String getUrl() {
        String urlQuery = this.buildUrlQuery();
        // The query starts with a slash, so plain concatenation gives a full URL with no extra
        // separator.
        return this.getServerAddress() + urlQuery;
    }

    @Override
    protected OperationResult parseResponseString(Context context, String responseStr) {
        ArrayList<DigestMblog> retList = new ArrayList<DigestMblog>();
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        try {
            // An UnsupportedEncodingException from getBytes is an IOException and so falls into
            // the IOException catch below.
            InputStream is = new ByteArrayInputStream(responseStr.getBytes("utf-8"));
            DocumentBuilder builder = factory.newDocumentBuilder();
            // External entities in the response resolve to nothing
            builder.setEntityResolver(new EntityResolver() {
                @Override
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }
            });
            Document doc = builder.parse(new InputSource(is));
            Element card = doc.getDocumentElement();
            // Only direct children of the root are scanned, so deeper mblog elements are ignored;
            // text and whitespace nodes fail the name check.
            NodeList mblogs = card.getChildNodes();
            if (mblogs != null) {
                for (int i = 0; i < mblogs.getLength(); ++i) {
                    Node mblog = mblogs.item(i);
                    if (mblog.getNodeName().equals("mblog")) {
                        NodeList props = mblog.getChildNodes();
                        if (props != null) {
                            // Each mblog gets a new object: a missing child leaves its field null,
                            // and a repeated child overwrites the earlier value.
                            DigestMblog digest = new DigestMblog();
                            for (int j = 0; j < props.getLength(); ++j) {
                                Node prop = props.item(j);
                                if (prop.getNodeName().equals("nick")) {
                                    digest.nick = firstChildValue(prop);
                                } else if (prop.getNodeName().equals("portrait")) {
                                    digest.portrait = firstChildValue(prop);
                                } else if (prop.getNodeName().equals("content")) {
                                    digest.content = firstChildValue(prop);
                                } else if (prop.getNodeName().equals("pic")) {
                                    // The pic element fills the picture field, and other child
                                    // names are skipped.
                                    digest.picture = firstChildValue(prop);
                                }
                            }
                            retList.add(digest);
                        }
                    }
                }
            }
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
            // The parse finishes before any entry is collected, so a failure never leaves a
            // partial list; a reply with no mblog elements gives an empty list instead.
            retList = null;
        } catch (SAXException e) {
            e.printStackTrace();
            retList = null;
        } catch (IOException e) {
            e.printStackTrace();
            retList = null;
        }
        return new OperationResult(retList);
    }

    private static String firstChildValue(Node node) {
        Node child = node.getFirstChild();
        // For <nick>abc</nick> this returns "abc"; an empty element gives null, as does a first
        // child that is itself an element.
        return child == null ? null : child.getNodeValue();
    }
}
