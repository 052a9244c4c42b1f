package jalvitra.blueppsAD.choks;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/** Stand-in for the self-ad server's client: there is no ad server here, so it only keeps the request. */
public class Web {

	private static Web instance = new Web();
	int requestID;
	int market;

	public static Web getInstance() {
		return instance;
	}

	public void getServerInfo(int requestID, int market) throws XmlPullParserException, IOException {
		this.requestID = requestID;
		this.market = market;
	}
}
