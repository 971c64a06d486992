/*
 * Holds flags for which invoice groups still have TicketBAI submissions pending, split into issued
 * or annulled and ordinary or rectified. The getters combine these flags into the kinds of update
 * needed. The anulate730 flag acts as a switch: annulled-invoice flags count only when it is true,
 * while issued flags count on their own.
 */
package net.syrador.core;

public class UpdateStatus
{
	private boolean issuedInvoicesWithNotSendTicketBai;
	private boolean issuedRectifiedInvoicesWithNotSendTicketBai;
	private boolean anulatedInvoicesWithNotSendTicketBai;
	private boolean anulatedRectifiedInvoicesWithNotSendTicketBai;
	
	/**
	 * Gates both annulled flags. With it false, isAnulated*, isAnulatedRequired and the annulled
	 * parts of the other checks all report false whatever the stored flags hold.
	 */
	private boolean anulate730;
	
	public void setIssuedInvoicesWithNotSendTicketBai(boolean issuedInvoicesWithNotSendTicketBai)
	{
		this.issuedInvoicesWithNotSendTicketBai = issuedInvoicesWithNotSendTicketBai;
	}
	
	public void setAnulatedInvoicesWithNotSendTicketBai(boolean anulatedInvoicesWithNotSendTicketBai)
	{
		this.anulatedInvoicesWithNotSendTicketBai = anulatedInvoicesWithNotSendTicketBai;
	}
	
	public boolean isAnulatedInvoicesWithNotSendTicketBai() 
	{
		return anulatedInvoicesWithNotSendTicketBai && anulate730;
	}

	public boolean isIssuedInvoicesWithNotSendTicketBai() 
	{
		return issuedInvoicesWithNotSendTicketBai;
	}
	
	public void setIssuedRectifiedInvoicesWithNotSendTicketBai(boolean issuedRectifiedInvoicesWithNotSendTicketBai) 
	{
		this.issuedRectifiedInvoicesWithNotSendTicketBai = issuedRectifiedInvoicesWithNotSendTicketBai;
	}
	
	public void setAnulatedRectifiedInvoicesWithNotSendTicketBai(boolean anulatedRectifiedInvoicesWithNotSendTicketBai) 
	{
		this.anulatedRectifiedInvoicesWithNotSendTicketBai = anulatedRectifiedInvoicesWithNotSendTicketBai;
	}
	
	public boolean isAnulatedRectifiedInvoicesWithNotSendTicketBai() 
	{
		return anulatedRectifiedInvoicesWithNotSendTicketBai && anulate730;
	}

	public boolean isIssuedRectifiedInvoicesWithNotSendTicketBai()
	{
		return issuedRectifiedInvoicesWithNotSendTicketBai;
	}
	
	/**
	 * && binds tighter than ||, so anulate730 limits only the annulled pair. With issued false,
	 * rectified false, annulled true and anulate730 false, the result is false; with only
	 * issuedRectified true, it is true.
	 */
	public boolean isUpdateRequired()
	{
		return issuedInvoicesWithNotSendTicketBai
				|| issuedRectifiedInvoicesWithNotSendTicketBai
				|| (anulatedInvoicesWithNotSendTicketBai || anulatedRectifiedInvoicesWithNotSendTicketBai) && anulate730;
	}
	
	public boolean isIssuedRequired()
	{
		return issuedInvoicesWithNotSendTicketBai
				|| issuedRectifiedInvoicesWithNotSendTicketBai;
	}
	
	public boolean isAnulatedRequired()
	{
		return (anulatedInvoicesWithNotSendTicketBai || anulatedRectifiedInvoicesWithNotSendTicketBai) && anulate730;
	}
	
	/**
	 * Covers the non-rectified invoices: issued ones, plus annulled ones when anulate730 is true.
	 * isRectificationRequired is the same check for rectified invoices.
	 */
	public boolean isInscriptionRequired()
	{
		return (issuedInvoicesWithNotSendTicketBai 
				|| (anulatedInvoicesWithNotSendTicketBai && anulate730));
	}
	
	public boolean isRectificationRequired()
	{
		return (issuedRectifiedInvoicesWithNotSendTicketBai 
				|| (anulatedRectifiedInvoicesWithNotSendTicketBai && anulate730));
	}
	
	public boolean isAnulate730() 
	{
		return anulate730;
	}

	public void setAnulate730(boolean anulate730)
	{
		this.anulate730 = anulate730;
	}
}
