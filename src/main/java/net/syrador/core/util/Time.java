/*
 * Holds a date and time as six separate int fields filled through setters, then converts them to a
 * Date in the system time zone or formats the time part.
 */
package net.syrador.core.util;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

/**
 * Fecha y hora, del reloj local o del servicio de hora de confianza (TimeUtils), en la zona
 * horaria del sistema.
 */
public class Time {

	private int year;
	private int month;
	private int day;
	private int hour;
	private int minutes;
	private int seconds;

	public void setYear(int year) {
		this.year = year;
	}

	/**
	 * @param month
	 *          1 (enero) a 12
	 */
	public void setMonth(int month) {
		this.month = month;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public void setHour(int hour) {
		this.hour = hour;
	}

	public void setMinutes(int minutes) {
		this.minutes = minutes;
	}

	public void setSeconds(int seconds) {
		this.seconds = seconds;
	}

	/**
	 * @return {@code Date} Fecha y hora en la zona horaria del sistema
	 */
	public Date toDate() {
		// Every field starts at 0, so toDate needs year, month and day set to valid values; month
		// 0 or day 32 makes LocalDateTime.of throw DateTimeException.
		return Date.from(LocalDateTime.of(year, month, day, hour, minutes, seconds).atZone(ZoneId.systemDefault())
				.toInstant());
	}

	/**
	 * @return {@code String} Hora en formato HH:mm:ss
	 */
	public String formatOnlyTime() {
		// Example: 9, 5 and 3 give 09:05:03.
		return String.format("%02d:%02d:%02d", hour, minutes, seconds);
	}

}
