<?xml version="1.0" encoding="UTF-8"?>
<!--
  TicketBAI page, template "Castellano": one page with the TicketBAI identifier and QR code, appended by
  FacturaPDFHelper after the invoice pages.
  Input: an invoice of the program's own format (root element Syrador; only the root is
  namespace-qualified). FacturaPDFHelper puts the namespace of the invoice version into the
  xmlns:f declaration below before compiling this file, and renders the result with FOP.
-->
<xsl:stylesheet version="1.0"
	xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
	xmlns:fo="http://www.w3.org/1999/XSL/Format"
	xmlns:f="$syrador_version_name_space"
	exclude-result-prefixes="f">

	<xsl:output method="xml" encoding="UTF-8" indent="no"/>

	<!-- Header image: a path relative to the working directory ("resources/...") or a file:/// URL. -->
	<xsl:param name="image_logo" select="''"/>
	<!-- TicketBAI identifier, QR code image and the number this page takes after the invoice pages. -->
	<xsl:param name="id_ticketBai" select="''"/>
	<xsl:param name="img_qr_code" select="''"/>
	<xsl:param name="page_number" select="0"/>

	<!-- The root in the namespace filled in by FacturaPDFHelper; a Syrador root of a version it has no
	     namespace for is taken by its name (the child elements are unqualified in every version). -->
	<xsl:variable name="syrador" select="/f:Syrador | /*[local-name() = 'Syrador']"/>

	<xsl:template match="/">
		<fo:root font-family="Helvetica" font-size="9pt">
			<fo:layout-master-set>
				<fo:simple-page-master master-name="A4" page-width="210mm" page-height="297mm"
					margin-top="12mm" margin-bottom="10mm" margin-left="15mm" margin-right="15mm">
					<fo:region-body margin-bottom="12mm"/>
					<fo:region-after extent="8mm"/>
				</fo:simple-page-master>
			</fo:layout-master-set>
			<xsl:for-each select="$syrador/Invoices/Invoice">
				<fo:page-sequence master-reference="A4">
					<xsl:if test="number($page_number) &gt; 0">
						<xsl:attribute name="initial-page-number"><xsl:value-of select="$page_number"/></xsl:attribute>
					</xsl:if>
					<fo:static-content flow-name="xsl-region-after">
						<fo:block text-align="end" font-size="8pt">Página <fo:page-number/></fo:block>
					</fo:static-content>
					<fo:flow flow-name="xsl-region-body">
						<xsl:call-template name="header"/>
						<fo:block-container space-before="6mm" width="90mm" border="0.5pt solid #808080" padding="2mm">
							<fo:block font-size="8pt" color="#505050">Emisor</fo:block>
							<xsl:apply-templates select="$syrador/Parties/SellerParty"/>
						</fo:block-container>
						<fo:block space-before="20mm" text-align="center" font-size="11pt" font-weight="bold">Identificativo TicketBAI</fo:block>
						<xsl:if test="string($img_qr_code) != ''">
							<fo:block space-before="5mm" text-align="center">
								<fo:external-graphic width="40mm" height="40mm" content-width="scale-to-fit" content-height="scale-to-fit">
									<xsl:attribute name="src">
										<xsl:choose>
											<!-- a URL or file path; otherwise base64 PNG data -->
											<xsl:when test="contains($img_qr_code, ':') or contains($img_qr_code, '.')">
												<xsl:value-of select="$img_qr_code"/>
											</xsl:when>
											<xsl:otherwise>
												<xsl:value-of select="concat('data:image/png;base64,', $img_qr_code)"/>
											</xsl:otherwise>
										</xsl:choose>
									</xsl:attribute>
								</fo:external-graphic>
							</fo:block>
						</xsl:if>
						<fo:block space-before="4mm" text-align="center" font-family="Courier" font-size="10pt">
							<xsl:value-of select="$id_ticketBai"/>
						</fo:block>
					</fo:flow>
				</fo:page-sequence>
			</xsl:for-each>
		</fo:root>
	</xsl:template>

	<!-- Header image, title, invoice number and issue date. Context: Invoice. -->
	<xsl:template name="header">
		<fo:table table-layout="fixed" width="100%">
			<fo:table-column column-width="proportional-column-width(1)"/>
			<fo:table-column column-width="75mm"/>
			<fo:table-body>
				<fo:table-row>
					<fo:table-cell>
						<fo:block>
							<xsl:if test="string($image_logo) != ''">
								<fo:external-graphic src="{$image_logo}" width="80mm" height="25mm"
									content-width="scale-down-to-fit" content-height="scale-down-to-fit" scaling="uniform"/>
							</xsl:if>
						</fo:block>
					</fo:table-cell>
					<fo:table-cell text-align="end">
						<fo:block font-size="16pt" font-weight="bold">FACTURA</fo:block>
						<fo:block space-before="2mm">Número: <fo:inline font-weight="bold">
							<!-- a draft is rendered with an empty issue date and shows no series -->
							<xsl:if test="string(InvoiceHeader/InvoiceSeriesCode) != '' and string(InvoiceIssueData/IssueDate) != ''">
								<xsl:value-of select="InvoiceHeader/InvoiceSeriesCode"/>
								<xsl:text>-</xsl:text>
							</xsl:if>
							<xsl:value-of select="InvoiceHeader/InvoiceNumber"/>
						</fo:inline></fo:block>
						<fo:block>Fecha de expedición: <xsl:call-template name="date">
							<xsl:with-param name="d" select="InvoiceIssueData/IssueDate"/>
						</xsl:call-template></fo:block>
					</fo:table-cell>
				</fo:table-row>
			</fo:table-body>
		</fo:table>
	</xsl:template>

	<!-- Name, tax number, address and contact of a party. -->
	<xsl:template match="SellerParty | BuyerParty">
		<xsl:variable name="p" select="LegalEntity | Individual"/>
		<fo:block font-weight="bold" font-size="10pt" space-before="1mm">
			<xsl:value-of select="$p/CorporateName"/>
			<xsl:for-each select="$p/Name | $p/FirstSurname | $p/SecondSurname">
				<xsl:if test="position() &gt; 1"><xsl:text> </xsl:text></xsl:if>
				<xsl:value-of select="."/>
			</xsl:for-each>
		</fo:block>
		<fo:block>NIF: <xsl:value-of select="TaxIdentification/TaxIdentificationNumber"/></fo:block>
		<xsl:for-each select="$p/AddressInSpain | $p/OverseasAddress">
			<fo:block><xsl:value-of select="Address"/></fo:block>
			<fo:block>
				<xsl:value-of select="PostCode"/>
				<xsl:if test="PostCode"><xsl:text> </xsl:text></xsl:if>
				<xsl:value-of select="Town"/>
				<xsl:value-of select="PostCodeAndTown"/>
			</fo:block>
			<fo:block>
				<xsl:value-of select="Province"/>
				<xsl:if test="CountryCode != 'ESP'">
					<xsl:text> (</xsl:text><xsl:value-of select="CountryCode"/><xsl:text>)</xsl:text>
				</xsl:if>
			</fo:block>
		</xsl:for-each>
		<xsl:for-each select="$p/ContactDetails/Telephone | $p/ContactDetails/ElectronicMail">
			<fo:block><xsl:value-of select="."/></fo:block>
		</xsl:for-each>
	</xsl:template>

	<!-- yyyy-mm-dd (time zone ignored) as dd/mm/yyyy; an empty date stays empty. -->
	<xsl:template name="date">
		<xsl:param name="d"/>
		<xsl:choose>
			<xsl:when test="string-length($d) &gt;= 10 and substring($d, 5, 1) = '-'">
				<xsl:value-of select="concat(substring($d, 9, 2), '/', substring($d, 6, 2), '/', substring($d, 1, 4))"/>
			</xsl:when>
			<xsl:otherwise><xsl:value-of select="$d"/></xsl:otherwise>
		</xsl:choose>
	</xsl:template>
</xsl:stylesheet>
