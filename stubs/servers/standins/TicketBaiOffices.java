/*
 * Stand-in for the three TicketBAI tax offices, written for this project: starts Bizkaia's LROE
 * service (TicketBaiLroeOffice) and the services of Gipuzkoa and Araba (TicketBaiRestOffice) at
 * the addresses the shipped ef4ktur.properties names: ticketBai.url.dfb (Bizkaia),
 * ticketBai.url.dfg, ticketBai.anular.url.dfg and ticketBai.subsanar.url.dfg (Gipuzkoa: alta,
 * anulación, subsanación) and ticketBai.url.dfa (Araba, every operation). Each office keeps its
 * register in memory (TicketBaiRegister) while the program runs. Only addresses on this machine
 * (loopback) are served.
 */
package standins;

import java.util.Properties;

public final class TicketBaiOffices {

	private static HttpServers servers;

	private TicketBaiOffices() {
	}

	/**
	 * Starts the three offices and returns once they listen. A second call does nothing.
	 */
	public static synchronized void start() throws Exception {
		if (servers != null) {
			return;
		}
		Properties settings = DistributionServer.settings("ef4ktur.properties");
		TicketBaiRestOffice gipuzkoa = new TicketBaiRestOffice("Gipuzkoa", "GI");
		HttpServers created = new HttpServers("TicketBaiOffices", false);
		try {
			created.bind(DistributionServer.setting(settings, "ticketBai.url.dfb"), new TicketBaiLroeOffice());
			created.bind(DistributionServer.setting(settings, "ticketBai.url.dfg"), gipuzkoa.handler(TicketBaiRecord.Tipo.ALTA));
			created.bind(DistributionServer.setting(settings, "ticketBai.anular.url.dfg"), gipuzkoa.handler(TicketBaiRecord.Tipo.ANULACION));
			created.bind(DistributionServer.setting(settings, "ticketBai.subsanar.url.dfg"), gipuzkoa.handler(TicketBaiRecord.Tipo.SUBSANACION));
			created.bind(DistributionServer.setting(settings, "ticketBai.url.dfa"), new TicketBaiRestOffice("Araba", "AR").handler(null));
		} catch (Exception e) {
			created.stop();
			throw e;
		}
		created.start();
		servers = created;
	}

}
