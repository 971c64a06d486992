<?xml version="1.0" encoding="UTF-8"?>
<!--
  HTML view of an invoice of the program's own format, version 3.2 (root Syrador in
  http://www.syrador.es/Syrador/2009/v3.2/Syrador; the child elements are unqualified). Used by ExportSyrador2HTML.
  Texts come from resources/i18n/exportFacturae2HTML/language*.properties through
  DictionaryLoader.getTranslation(key, suffix, lang); the parameter lang is the program language
  ("es", "eu", "en", or "es_ES"-style: only the part before '_' is used).
-->
<xsl:stylesheet version="1.0"
	xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
	xmlns:f="http://www.syrador.es/Syrador/2009/v3.2/Syrador"
	xmlns:dict="xalan://es.dranodor.appfacturae.utils.visualize.DictionaryLoader"
	exclude-result-prefixes="f dict">

	<xsl:output method="html" encoding="UTF-8" indent="yes"/>

	<xsl:param name="lang" select="'es'"/>

	<xsl:variable name="language">
		<xsl:choose>
			<xsl:when test="contains($lang, '_')"><xsl:value-of select="substring-before($lang, '_')"/></xsl:when>
			<xsl:when test="string($lang) != ''"><xsl:value-of select="$lang"/></xsl:when>
			<xsl:otherwise>es</xsl:otherwise>
		</xsl:choose>
	</xsl:variable>

	<xsl:decimal-format name="comma" decimal-separator="," grouping-separator="."/>

	<xsl:template match="/">
		<html>
			<head>
				<meta http-equiv="Content-Type" content="text/html; charset=UTF-8"/>
				<title><xsl:call-template name="t"><xsl:with-param name="k" select="'factura'"/></xsl:call-template></title>
				<style type="text/css">
					body { font-family: Arial, Helvetica, sans-serif; font-size: 10pt; margin: 2em; }
					table { border-collapse: collapse; width: 100%; }
					th { background: #E6E6E6; text-align: left; padding: 4px; }
					td { padding: 4px; vertical-align: top; }
					.num { text-align: right; }
					.party { border: 1px solid #808080; width: 48%; }
					.label { color: #505050; font-size: 8pt; }
					.total td { font-weight: bold; border-top: 1px solid #808080; }
				</style>
			</head>
			<body>
				<xsl:for-each select="f:Syrador/Invoices/Invoice">
					<xsl:call-template name="invoice"/>
				</xsl:for-each>
			</body>
		</html>
	</xsl:template>

	<xsl:template name="invoice">
		<h1>
			<xsl:call-template name="t"><xsl:with-param name="k" select="'factura'"/></xsl:call-template>
			<xsl:text> </xsl:text>
			<xsl:if test="string(InvoiceHeader/InvoiceSeriesCode) != ''">
				<xsl:value-of select="InvoiceHeader/InvoiceSeriesCode"/>
				<xsl:text>-</xsl:text>
			</xsl:if>
			<xsl:value-of select="InvoiceHeader/InvoiceNumber"/>
		</h1>
		<p>
			<xsl:call-template name="t"><xsl:with-param name="k" select="'fecha'"/></xsl:call-template>
			<xsl:text>: </xsl:text>
			<xsl:variable name="d" select="string(InvoiceIssueData/IssueDate)"/>
			<xsl:if test="string-length($d) &gt;= 10">
				<xsl:value-of select="concat(substring($d, 9, 2), '/', substring($d, 6, 2), '/', substring($d, 1, 4))"/>
			</xsl:if>
		</p>

		<table>
			<tr>
				<td class="party">
					<div class="label"><xsl:call-template name="t"><xsl:with-param name="k" select="'emisor'"/></xsl:call-template></div>
					<xsl:apply-templates select="/f:Syrador/Parties/SellerParty"/>
				</td>
				<td></td>
				<td class="party">
					<div class="label"><xsl:call-template name="t"><xsl:with-param name="k" select="'receptor'"/></xsl:call-template></div>
					<xsl:apply-templates select="/f:Syrador/Parties/BuyerParty"/>
				</td>
			</tr>
		</table>

		<h2><xsl:call-template name="t"><xsl:with-param name="k" select="'lineas'"/></xsl:call-template></h2>
		<table>
			<tr>
				<th><xsl:call-template name="t"><xsl:with-param name="k" select="'descripcion'"/></xsl:call-template></th>
				<th class="num"><xsl:call-template name="t"><xsl:with-param name="k" select="'cantidad'"/></xsl:call-template></th>
				<th class="num"><xsl:call-template name="t"><xsl:with-param name="k" select="'precioUnitario'"/></xsl:call-template></th>
				<th class="num"><xsl:call-template name="t"><xsl:with-param name="k" select="'tipo'"/></xsl:call-template></th>
				<th class="num"><xsl:call-template name="t"><xsl:with-param name="k" select="'importe'"/></xsl:call-template></th>
			</tr>
			<xsl:for-each select="Items/InvoiceLine">
				<tr>
					<td><xsl:value-of select="ItemDescription"/></td>
					<td class="num"><xsl:call-template name="n"><xsl:with-param name="v" select="Quantity"/><xsl:with-param name="decimals" select="'##'"/></xsl:call-template></td>
					<td class="num"><xsl:call-template name="n"><xsl:with-param name="v" select="UnitPriceWithoutTax"/><xsl:with-param name="decimals" select="'00######'"/></xsl:call-template></td>
					<td class="num">
						<xsl:for-each select="TaxesOutputs/Tax">
							<xsl:call-template name="n"><xsl:with-param name="v" select="TaxRate"/><xsl:with-param name="decimals" select="'##'"/></xsl:call-template>
							<xsl:text> % </xsl:text>
						</xsl:for-each>
					</td>
					<td class="num"><xsl:call-template name="n"><xsl:with-param name="v" select="GrossAmount"/></xsl:call-template></td>
				</tr>
			</xsl:for-each>
		</table>

		<h2><xsl:call-template name="t"><xsl:with-param name="k" select="'impuestos'"/></xsl:call-template></h2>
		<table>
			<tr>
				<th><xsl:call-template name="t"><xsl:with-param name="k" select="'impuesto'"/></xsl:call-template></th>
				<th class="num"><xsl:call-template name="t"><xsl:with-param name="k" select="'tipo'"/></xsl:call-template></th>
				<th class="num"><xsl:call-template name="t"><xsl:with-param name="k" select="'baseImponible'"/></xsl:call-template></th>
				<th class="num"><xsl:call-template name="t"><xsl:with-param name="k" select="'cuota'"/></xsl:call-template></th>
			</tr>
			<xsl:for-each select="TaxesOutputs/Tax | TaxesWithheld/Tax">
				<tr>
					<td>
						<xsl:value-of select="dict:getTranslation('impuesto', string(TaxTypeCode), string($language))"/>
						<xsl:if test="parent::TaxesWithheld">
							<xsl:text> (</xsl:text>
							<xsl:call-template name="t"><xsl:with-param name="k" select="'retencion'"/></xsl:call-template>
							<xsl:text>)</xsl:text>
						</xsl:if>
					</td>
					<td class="num"><xsl:call-template name="n"><xsl:with-param name="v" select="TaxRate"/><xsl:with-param name="decimals" select="'##'"/></xsl:call-template> %</td>
					<td class="num"><xsl:call-template name="n"><xsl:with-param name="v" select="TaxableBase/TotalAmount"/></xsl:call-template></td>
					<td class="num">
						<xsl:if test="parent::TaxesWithheld">-</xsl:if>
						<xsl:call-template name="n"><xsl:with-param name="v" select="TaxAmount/TotalAmount"/></xsl:call-template>
					</td>
				</tr>
			</xsl:for-each>
		</table>

		<h2><xsl:call-template name="t"><xsl:with-param name="k" select="'totales'"/></xsl:call-template></h2>
		<table style="width: 50%; margin-left: 50%;">
			<tr>
				<td><xsl:call-template name="t"><xsl:with-param name="k" select="'baseImponible'"/></xsl:call-template></td>
				<td class="num"><xsl:call-template name="n"><xsl:with-param name="v" select="InvoiceTotals/TotalGrossAmountBeforeTaxes"/></xsl:call-template></td>
			</tr>
			<tr>
				<td><xsl:call-template name="t"><xsl:with-param name="k" select="'totalImpuestos'"/></xsl:call-template></td>
				<td class="num"><xsl:call-template name="n"><xsl:with-param name="v" select="InvoiceTotals/TotalTaxOutputs"/></xsl:call-template></td>
			</tr>
			<tr>
				<td><xsl:call-template name="t"><xsl:with-param name="k" select="'totalRetenciones'"/></xsl:call-template></td>
				<td class="num"><xsl:call-template name="n"><xsl:with-param name="v" select="-InvoiceTotals/TotalTaxesWithheld"/></xsl:call-template></td>
			</tr>
			<tr class="total">
				<td><xsl:call-template name="t"><xsl:with-param name="k" select="'totalFactura'"/></xsl:call-template></td>
				<td class="num">
					<xsl:call-template name="n"><xsl:with-param name="v" select="InvoiceTotals/InvoiceTotal"/></xsl:call-template>
					<xsl:value-of select="concat(' ', InvoiceIssueData/InvoiceCurrencyCode)"/>
				</td>
			</tr>
			<xsl:if test="number(InvoiceTotals/TotalExecutableAmount) != number(InvoiceTotals/InvoiceTotal)">
				<tr class="total">
					<td><xsl:call-template name="t"><xsl:with-param name="k" select="'totalAPagar'"/></xsl:call-template></td>
					<td class="num">
						<xsl:call-template name="n"><xsl:with-param name="v" select="InvoiceTotals/TotalExecutableAmount"/></xsl:call-template>
						<xsl:value-of select="concat(' ', InvoiceIssueData/InvoiceCurrencyCode)"/>
					</td>
				</tr>
			</xsl:if>
		</table>
	</xsl:template>

	<xsl:template match="SellerParty | BuyerParty">
		<xsl:variable name="p" select="LegalEntity | Individual"/>
		<div><b>
			<xsl:value-of select="$p/CorporateName"/>
			<xsl:for-each select="$p/Name | $p/FirstSurname | $p/SecondSurname">
				<xsl:if test="position() &gt; 1"><xsl:text> </xsl:text></xsl:if>
				<xsl:value-of select="."/>
			</xsl:for-each>
		</b></div>
		<div>
			<xsl:call-template name="t"><xsl:with-param name="k" select="'nif'"/></xsl:call-template>
			<xsl:text>: </xsl:text>
			<xsl:value-of select="TaxIdentification/TaxIdentificationNumber"/>
		</div>
		<xsl:for-each select="$p/AddressInSpain | $p/OverseasAddress">
			<div><xsl:value-of select="Address"/></div>
			<div><xsl:value-of select="normalize-space(concat(PostCode, ' ', Town, PostCodeAndTown))"/></div>
			<div><xsl:value-of select="Province"/> (<xsl:value-of select="CountryCode"/>)</div>
		</xsl:for-each>
		<xsl:for-each select="$p/ContactDetails/Telephone | $p/ContactDetails/ElectronicMail">
			<div><xsl:value-of select="."/></div>
		</xsl:for-each>
	</xsl:template>

	<!-- Text of a key in the program language. -->
	<xsl:template name="t">
		<xsl:param name="k"/>
		<xsl:value-of select="dict:getTranslation(string($k), '', string($language))"/>
	</xsl:template>

	<!-- A decimal figure of the invoice (written with a dot) with grouping, "en" style or with a decimal comma. -->
	<xsl:template name="n">
		<xsl:param name="v"/>
		<xsl:param name="decimals" select="'00'"/>
		<xsl:if test="string(number($v)) != 'NaN'">
			<xsl:choose>
				<xsl:when test="$language = 'en'"><xsl:value-of select="format-number($v, concat('#,##0.', $decimals))"/></xsl:when>
				<xsl:otherwise><xsl:value-of select="format-number($v, concat('#.##0,', $decimals), 'comma')"/></xsl:otherwise>
			</xsl:choose>
		</xsl:if>
	</xsl:template>
</xsl:stylesheet>
