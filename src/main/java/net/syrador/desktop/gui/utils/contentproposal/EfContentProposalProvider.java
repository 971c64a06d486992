package net.syrador.desktop.gui.utils.contentproposal;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalProvider;

/**
 * Implementación propia de IContentProposalProvider, que es el
 * encargado de calcular y generar los valores de autocompletado
 * para los campos de texto.
 */
public class EfContentProposalProvider implements IContentProposalProvider {

	private String[] proposals;
	private IContentProposal[] contentProposals;

	/** Indica si se filtran los resultados. */
	private boolean filterProposals = false;

	/**
	 * Construye un provider que genere un array de propuestas
	 * de contenido a partir de la lista proporcionada.
	 * @param proposals la lista de contenidos preconfigurados
	 */
	public EfContentProposalProvider(String[] proposals) {
		this.proposals = proposals;
	}

	/*
	 * Retorna un array de IContentProposal basado en proposals,
	 * filtradas por el contenido, si la propiedad filterProposals es true.
	 *
	 * (non-Javadoc)
	 *
	 * @see
	 * org.eclipse.jface.fieldassist.IContentProposalProvider#getProposals(
	 * java.lang.String, int)
	 */
	public IContentProposal[] getProposals(String contents, int position) {
		// Filtering is a case-insensitive substring match anywhere in the proposal, e.g. "abc"
		// matches "xABCy". Each call builds a new array, and a null contents throws
		// NullPointerException.
		if (filterProposals) {
			List<IContentProposal> list = new ArrayList<IContentProposal>();
			String contentsUpp = contents.toUpperCase();
			for (int i = 0; i < proposals.length; i++) {
				String proposal = proposals[i];
				String proposalUpp = proposal.toUpperCase();
				if (proposal.length() >= contents.length() && proposalUpp.indexOf(contentsUpp) >= 0) {
					list.add(makeContentProposal(proposal));
				}
			}
			return list.toArray(new IContentProposal[list
					.size()]);
		}
		// The unfiltered array ignores contents and position, is built once and is cached;
		// setProposals and setFiltering clear it so the next call rebuilds it from the current
		// proposals.
		if (contentProposals == null) {
			contentProposals = new IContentProposal[proposals.length];
			for (int i = 0; i < proposals.length; i++) {
				contentProposals[i] = makeContentProposal(proposals[i]);
			}
		}
		return contentProposals;
	}

	/**
	 * Establece las propuestas de contenido.
	 * @param items
	 */
	public void setProposals(String[] items) {
		proposals = items;
		contentProposals = null;
	}

	/**
	 * Determina si el filtrado de propuestas debe realizarse.
	 * @param filterProposals
	 */
	public void setFiltering(boolean filterProposals) {
		this.filterProposals = filterProposals;
		contentProposals = null;
	}

	/*
	 * Crea una nueva IContentProposal para la cadena dada.
	 */
	private IContentProposal makeContentProposal(final String content) {
		return new EfContentProposal(content);
	}

}
