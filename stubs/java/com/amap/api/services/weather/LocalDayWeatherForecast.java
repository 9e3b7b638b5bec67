// Stands in for AMap search SDK's com.amap.api.services.weather.LocalDayWeatherForecast: one day of
// a forecast (week: "1" Monday ... "7" Sunday).
package com.amap.api.services.weather;

public class LocalDayWeatherForecast {
    private final String date, week, dayWeather, nightWeather, dayTemp, nightTemp;

    LocalDayWeatherForecast(String date, String week, String dayWeather, String nightWeather, String dayTemp, String nightTemp) {
        this.date = date;
        this.week = week;
        this.dayWeather = dayWeather;
        this.nightWeather = nightWeather;
        this.dayTemp = dayTemp;
        this.nightTemp = nightTemp;
    }

    public String getDate() { return date; }

    public String getWeek() { return week; }

    public String getDayWeather() { return dayWeather; }

    public String getNightWeather() { return nightWeather; }

    public String getDayTemp() { return dayTemp; }

    public String getNightTemp() { return nightTemp; }
}
