<?xml version="1.0" encoding="UTF-8"?>
<!--
  Invoice PDF, template "Euskera/Castellano" (preference plantilla): the invoice page.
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
	<!-- Data-protection clause of the issuer, printed at the end when set. -->
	<xsl:param name="rgpdClause" select="''"/>

	<xsl:decimal-format name="num" decimal-separator="," grouping-separator="."/>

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
					<fo:static-content flow-name="xsl-region-after">
						<fo:block text-align="end" font-size="8pt">Orria / Página <fo:page-number/></fo:block>
					</fo:static-content>
					<fo:flow flow-name="xsl-region-body">
						<xsl:call-template name="header"/>
						<xsl:call-template name="parties"/>
						<xsl:call-template name="lines"/>
						<xsl:call-template name="summary"/>
						<xsl:if test="string($rgpdClause) != ''">
							<fo:block space-before="8mm" font-size="7pt" text-align="justify" linefeed-treatment="preserve">
								<xsl:value-of select="$rgpdClause"/>
							</fo:block>
						</xsl:if>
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
						<fo:block font-size="16pt" font-weight="bold">FAKTURA / FACTURA</fo:block>
						<fo:block space-before="2mm">Zenbakia / Número: <fo:inline font-weight="bold">
							<!-- a draft is rendered with an empty issue date and shows no series -->
							<xsl:if test="string(InvoiceHeader/InvoiceSeriesCode) != '' and string(InvoiceIssueData/IssueDate) != ''">
								<xsl:value-of select="InvoiceHeader/InvoiceSeriesCode"/>
								<xsl:text>-</xsl:text>
							</xsl:if>
							<xsl:value-of select="InvoiceHeader/InvoiceNumber"/>
						</fo:inline></fo:block>
						<fo:block>Jaulkipen-data / Fecha de expedición: <xsl:call-template name="date">
							<xsl:with-param name="d" select="InvoiceIssueData/IssueDate"/>
						</xsl:call-template></fo:block>
					</fo:table-cell>
				</fo:table-row>
			</fo:table-body>
		</fo:table>
	</xsl:template>

	<!-- Issuer and receiver side by side. -->
	<xsl:template name="parties">
		<fo:table table-layout="fixed" width="100%" space-before="6mm">
			<fo:table-column column-width="proportional-column-width(1)"/>
			<fo:table-column column-width="6mm"/>
			<fo:table-column column-width="proportional-column-width(1)"/>
			<fo:table-body>
				<fo:table-row>
					<fo:table-cell border="0.5pt solid #808080" padding="2mm">
						<fo:block font-size="8pt" color="#505050">Jaulkitzailea / Emisor</fo:block>
						<xsl:apply-templates select="$syrador/Parties/SellerParty"/>
					</fo:table-cell>
					<fo:table-cell><fo:block/></fo:table-cell>
					<fo:table-cell border="0.5pt solid #808080" padding="2mm">
						<fo:block font-size="8pt" color="#505050">Hartzailea / Receptor</fo:block>
						<xsl:apply-templates select="$syrador/Parties/BuyerParty"/>
					</fo:table-cell>
				</fo:table-row>
			</fo:table-body>
		</fo:table>
	</xsl:template>

	<!-- One row per invoice line. Context: Invoice. -->
	<xsl:template name="lines">
		<fo:table table-layout="fixed" width="100%" space-before="6mm" border-bottom="0.5pt solid #808080">
			<fo:table-column column-width="proportional-column-width(1)"/>
			<fo:table-column column-width="20mm"/>
			<fo:table-column column-width="28mm"/>
			<fo:table-column column-width="18mm"/>
			<fo:table-column column-width="26mm"/>
			<fo:table-header>
				<fo:table-row font-weight="bold" background-color="#E6E6E6">
					<fo:table-cell padding="1mm"><fo:block>Deskribapena / Descripción</fo:block></fo:table-cell>
					<fo:table-cell padding="1mm" text-align="end"><fo:block>Kopurua / Cantidad</fo:block></fo:table-cell>
					<fo:table-cell padding="1mm" text-align="end"><fo:block>Unitateko prezioa / Precio unitario</fo:block></fo:table-cell>
					<fo:table-cell padding="1mm" text-align="end"><fo:block>Tasa / Tipo</fo:block></fo:table-cell>
					<fo:table-cell padding="1mm" text-align="end"><fo:block>Zenbatekoa / Importe</fo:block></fo:table-cell>
				</fo:table-row>
			</fo:table-header>
			<fo:table-body>
				<xsl:for-each select="Items/InvoiceLine">
					<fo:table-row>
						<fo:table-cell padding="1mm">
							<fo:block><xsl:value-of select="ItemDescription"/></fo:block>
							<xsl:for-each select="DiscountsAndRebates/Discount">
								<fo:block font-size="7pt" color="#505050">
									<xsl:value-of select="DiscountReason"/>
									<xsl:if test="DiscountRate">
										<xsl:text> </xsl:text>
										<xsl:call-template name="amount">
											<xsl:with-param name="v" select="DiscountRate"/>
											<xsl:with-param name="pattern" select="'#.##0,00##'"/>
										</xsl:call-template>
										<xsl:text> %</xsl:text>
									</xsl:if>
									<xsl:text>: -</xsl:text>
									<xsl:call-template name="amount">
										<xsl:with-param name="v" select="DiscountAmount"/>
									</xsl:call-template>
								</fo:block>
							</xsl:for-each>
						</fo:table-cell>
						<fo:table-cell padding="1mm" text-align="end">
							<fo:block>
								<xsl:call-template name="amount">
									<xsl:with-param name="v" select="Quantity"/>
									<xsl:with-param name="pattern" select="'#.##0,##'"/>
								</xsl:call-template>
							</fo:block>
						</fo:table-cell>
						<fo:table-cell padding="1mm" text-align="end">
							<fo:block>
								<xsl:call-template name="amount">
									<xsl:with-param name="v" select="UnitPriceWithoutTax"/>
									<xsl:with-param name="pattern" select="'#.##0,00######'"/>
								</xsl:call-template>
							</fo:block>
						</fo:table-cell>
						<fo:table-cell padding="1mm" text-align="end">
							<xsl:for-each select="TaxesOutputs/Tax">
								<fo:block>
									<xsl:call-template name="amount">
										<xsl:with-param name="v" select="TaxRate"/>
										<xsl:with-param name="pattern" select="'#.##0,##'"/>
									</xsl:call-template>
									<xsl:text> %</xsl:text>
								</fo:block>
							</xsl:for-each>
							<fo:block/>
						</fo:table-cell>
						<fo:table-cell padding="1mm" text-align="end">
							<fo:block>
								<xsl:call-template name="amount">
									<xsl:with-param name="v" select="GrossAmount"/>
								</xsl:call-template>
							</fo:block>
						</fo:table-cell>
					</fo:table-row>
				</xsl:for-each>
			</fo:table-body>
		</fo:table>
	</xsl:template>

	<!-- Tax summary on the left, totals on the right. Context: Invoice. -->
	<xsl:template name="summary">
		<xsl:variable name="currency">
			<xsl:choose>
				<xsl:when test="InvoiceIssueData/InvoiceCurrencyCode = 'EUR'"><xsl:text> €</xsl:text></xsl:when>
				<xsl:otherwise><xsl:value-of select="concat(' ', InvoiceIssueData/InvoiceCurrencyCode)"/></xsl:otherwise>
			</xsl:choose>
		</xsl:variable>
		<fo:table table-layout="fixed" width="100%" space-before="6mm" keep-together.within-page="always">
			<fo:table-column column-width="proportional-column-width(1)"/>
			<fo:table-column column-width="8mm"/>
			<fo:table-column column-width="72mm"/>
			<fo:table-body>
				<fo:table-row>
					<fo:table-cell>
						<fo:table table-layout="fixed" width="100%">
							<fo:table-column column-width="proportional-column-width(1)"/>
							<fo:table-column column-width="16mm"/>
							<fo:table-column column-width="24mm"/>
							<fo:table-column column-width="22mm"/>
							<fo:table-header>
								<fo:table-row font-weight="bold" background-color="#E6E6E6">
									<fo:table-cell padding="1mm"><fo:block>Zerga / Impuesto</fo:block></fo:table-cell>
									<fo:table-cell padding="1mm" text-align="end"><fo:block>Tasa / Tipo</fo:block></fo:table-cell>
									<fo:table-cell padding="1mm" text-align="end"><fo:block>Zerga-oinarria / Base imponible</fo:block></fo:table-cell>
									<fo:table-cell padding="1mm" text-align="end"><fo:block>Kuota / Cuota</fo:block></fo:table-cell>
								</fo:table-row>
							</fo:table-header>
							<fo:table-body>
								<xsl:for-each select="TaxesOutputs/Tax | TaxesWithheld/Tax">
									<fo:table-row>
										<fo:table-cell padding="1mm">
											<fo:block>
												<xsl:call-template name="taxName">
													<xsl:with-param name="code" select="TaxTypeCode"/>
												</xsl:call-template>
												<xsl:if test="parent::TaxesWithheld"> (atxikipena / retención)</xsl:if>
											</fo:block>
										</fo:table-cell>
										<fo:table-cell padding="1mm" text-align="end">
											<fo:block>
												<xsl:call-template name="amount">
													<xsl:with-param name="v" select="TaxRate"/>
													<xsl:with-param name="pattern" select="'#.##0,##'"/>
												</xsl:call-template>
												<xsl:text> %</xsl:text>
											</fo:block>
										</fo:table-cell>
										<fo:table-cell padding="1mm" text-align="end">
											<fo:block>
												<xsl:call-template name="amount">
													<xsl:with-param name="v" select="TaxableBase/TotalAmount"/>
												</xsl:call-template>
											</fo:block>
										</fo:table-cell>
										<fo:table-cell padding="1mm" text-align="end">
											<fo:block>
												<xsl:if test="parent::TaxesWithheld">-</xsl:if>
												<xsl:call-template name="amount">
													<xsl:with-param name="v" select="TaxAmount/TotalAmount"/>
												</xsl:call-template>
											</fo:block>
										</fo:table-cell>
									</fo:table-row>
								</xsl:for-each>
							</fo:table-body>
						</fo:table>
					</fo:table-cell>
					<fo:table-cell><fo:block/></fo:table-cell>
					<fo:table-cell>
						<fo:table table-layout="fixed" width="100%">
							<fo:table-column column-width="proportional-column-width(1)"/>
							<fo:table-column column-width="30mm"/>
							<fo:table-body>
								<xsl:call-template name="total">
									<xsl:with-param name="label">Zerga-oinarria / Base imponible</xsl:with-param>
									<xsl:with-param name="v" select="InvoiceTotals/TotalGrossAmountBeforeTaxes"/>
									<xsl:with-param name="currency" select="$currency"/>
								</xsl:call-template>
								<xsl:call-template name="total">
									<xsl:with-param name="label">Zergak guztira / Total impuestos</xsl:with-param>
									<xsl:with-param name="v" select="InvoiceTotals/TotalTaxOutputs"/>
									<xsl:with-param name="currency" select="$currency"/>
								</xsl:call-template>
								<xsl:if test="number(InvoiceTotals/TotalTaxesWithheld) != 0">
									<xsl:call-template name="total">
										<xsl:with-param name="label">Atxikipenak guztira / Total retenciones</xsl:with-param>
										<xsl:with-param name="v" select="-InvoiceTotals/TotalTaxesWithheld"/>
										<xsl:with-param name="currency" select="$currency"/>
									</xsl:call-template>
								</xsl:if>
								<xsl:call-template name="total">
									<xsl:with-param name="label">Faktura guztira / Total factura</xsl:with-param>
									<xsl:with-param name="v" select="InvoiceTotals/InvoiceTotal"/>
									<xsl:with-param name="currency" select="$currency"/>
									<xsl:with-param name="bold" select="true()"/>
								</xsl:call-template>
								<xsl:if test="number(InvoiceTotals/TotalExecutableAmount) != number(InvoiceTotals/InvoiceTotal)">
									<xsl:call-template name="total">
										<xsl:with-param name="label">Ordaintzeko guztira / Total a pagar</xsl:with-param>
										<xsl:with-param name="v" select="InvoiceTotals/TotalExecutableAmount"/>
										<xsl:with-param name="currency" select="$currency"/>
										<xsl:with-param name="bold" select="true()"/>
									</xsl:call-template>
								</xsl:if>
							</fo:table-body>
						</fo:table>
					</fo:table-cell>
				</fo:table-row>
			</fo:table-body>
		</fo:table>
	</xsl:template>

	<xsl:template name="total">
		<xsl:param name="label"/>
		<xsl:param name="v"/>
		<xsl:param name="currency"/>
		<xsl:param name="bold" select="false()"/>
		<fo:table-row>
			<xsl:if test="$bold">
				<xsl:attribute name="font-weight">bold</xsl:attribute>
				<xsl:attribute name="font-size">10pt</xsl:attribute>
				<xsl:attribute name="border-top">0.5pt solid #808080</xsl:attribute>
			</xsl:if>
			<fo:table-cell padding="1mm"><fo:block><xsl:value-of select="$label"/></fo:block></fo:table-cell>
			<fo:table-cell padding="1mm" text-align="end">
				<fo:block>
					<xsl:call-template name="amount">
						<xsl:with-param name="v" select="$v"/>
					</xsl:call-template>
					<xsl:value-of select="$currency"/>
				</fo:block>
			</fo:table-cell>
		</fo:table-row>
	</xsl:template>

	<!-- Tax code of the invoice format: 01 VAT, 02 IPSI, 03 IGIC, 04 personal income tax; others by code. -->
	<xsl:template name="taxName">
		<xsl:param name="code"/>
		<xsl:choose>
			<xsl:when test="$code = '01'">BEZ / IVA</xsl:when>
			<xsl:when test="$code = '02'">IPSI</xsl:when>
			<xsl:when test="$code = '03'">IGIC</xsl:when>
			<xsl:when test="$code = '04'">PFEZ / IRPF</xsl:when>
			<xsl:otherwise>Zerga / Impuesto <xsl:value-of select="$code"/></xsl:otherwise>
		</xsl:choose>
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
		<fo:block>IFZ / NIF: <xsl:value-of select="TaxIdentification/TaxIdentificationNumber"/></fo:block>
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

	<!-- A decimal figure of the invoice (written with a dot) in the template's number format. -->
	<xsl:template name="amount">
		<xsl:param name="v"/>
		<xsl:param name="pattern" select="'#.##0,00'"/>
		<xsl:if test="string(number($v)) != 'NaN'">
			<xsl:value-of select="format-number($v, $pattern, 'num')"/>
		</xsl:if>
	</xsl:template>
</xsl:stylesheet>
