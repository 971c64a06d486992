/*
 * Starts every stand-in server of this project on 127.0.0.1, at the addresses the program's
 * shipped settings name, and keeps them running until the process is stopped
 * (README: mvn -B -ntp test-compile exec:java).
 */
package standins;

public final class StandIns {

	private StandIns() {
	}

	public static void main(String[] args) throws Exception {
		startAll();
		System.out.println("Stand-ins listening on 127.0.0.1: distribution, registration and time APIs, OCSP and TSA,"
				+ " invoice web services, TicketBAI offices, SMTP. Stop with Ctrl+C.");
		Thread.currentThread().join();
	}

	/**
	 * Starts them all; each start returns once its servers listen and does nothing the second time.
	 */
	public static void startAll() throws Exception {
		DistributionServer.start();
		PkiServers.start();
		InvoiceServices.start();
		TicketBaiOffices.start();
		MailServer.start();
	}
}
