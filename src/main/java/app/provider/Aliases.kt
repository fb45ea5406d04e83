package app.provider

typealias ValueProvider = j3.c_2
